package app.ad.video.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ad.model.AdItem;
import app.ad.video.VideoAdListener;
import app.core.model.AdDisplayer;

/**
 * Stand-in for the ad SDK's video ad player (not rebuilt). start() puts a dark placeholder video
 * over the activity's window and "plays" it for PLAY_SECONDS, then calls onVideoEnd. Its end page
 * is a plain page of its own, as the ad server that sends the real one can't be had. What a real
 * player does on its other callbacks is logged under the tag "BaseVideoAd".
 */
public abstract class BaseVideoAd {
    private static final String TAG = "BaseVideoAd";
    public static final int PLAY_SECONDS = 5;

    protected final Activity activity;
    protected final AdItem adItem;
    protected final VideoAdListener adListener;
    protected final String webContent = "<html><body><h1>广告结束页</h1></body></html>";
    protected final String materialId;
    protected final int endSecond = PLAY_SECONDS;
    protected PlayerView videoView;
    protected boolean destroyed;
    protected boolean closed;
    protected boolean playEndReported;
    private boolean muted;

    public BaseVideoAd(Activity activity, AdItem adItem, VideoAdListener adListener, String videoPlayMode,
                       String mediaRelatedId, AdDisplayer displayer, int openWay) {
        this.activity = activity;
        this.adItem = adItem;
        this.adListener = adListener;
        this.materialId = mediaRelatedId;
    }

    public void start() {
        videoView = new PlayerView(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(videoView);
        videoView.play();
    }

    public void release() {
        destroyed = true;
        if (videoView != null) {
            videoView.stopPlay();
            ((ViewGroup) activity.getWindow().getDecorView()).removeView(videoView);
        }
    }

    public void toggleMute() {
        muted = !muted;
        Log.i(TAG, "video muted " + muted);
    }

    public void onProgress(int progress) {
        Log.i(TAG, "progress " + progress);
    }

    public void onError(String errorMsg) {
        Log.i(TAG, "error " + errorMsg);
    }

    public void onPause() {
        Log.i(TAG, "video paused");
    }

    public void onResume() {
        Log.i(TAG, "video resumed");
    }

    public void onPageReady() {
        Log.i(TAG, "page ready");
    }

    public void onFinished() {
        Log.i(TAG, "finished");
    }

    /**
     * Without an end page the video's end only tells the listener.
     */
    public void onVideoEnd(int currentPosition) {
        if (adListener != null) {
            adListener.onVideoCompletion();
        }
    }

    public void handleClick(int x, int y, int upX, int upY, int area, int clickType, boolean isApp, String extra) {
        Log.i(TAG, "click area=" + area + " type=" + clickType + " app=" + isApp);
    }

    public void handleDownloadClick(int x, int y, int upX, int upY, boolean isApp, int area, int clickType, String extra) {
        Log.i(TAG, "download click area=" + area + " type=" + clickType + " app=" + isApp);
    }

    /**
     * The placeholder video: a dark block that ends after PLAY_SECONDS unless stopped.
     */
    public class PlayerView extends TextView {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable end = new Runnable() {
            @Override
            public void run() {
                onVideoEnd(PLAY_SECONDS * 1000);
            }
        };

        PlayerView(Context context) {
            super(context);
            setText("视频广告");
            setTextColor(Color.WHITE);
            setBackgroundColor(0xFF263238);
            setGravity(Gravity.CENTER);
        }

        void play() {
            handler.postDelayed(end, PLAY_SECONDS * 1000L);
        }

        public void stopPlay() {
            handler.removeCallbacks(end);
        }
    }
}
