package vivo.ads.sdk.unified.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import vivo.ads.sdk.unified.base.callback.VideoAdListener;

/**
 * What the ad stand-ins share (the ad SDK is not rebuilt). An ad without params (init not done)
 * or without a position id fails; any other is ready on the main looper. Its price is 0 unless
 * the system property "ad.price" sets one. Its video, when shown, plays through at once. Each
 * call is logged under the tag "AdSdk".
 */
public abstract class StandInAd {

    protected static final String TAG = "AdSdk";

    protected final Context context;
    protected final AdParams params;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private VideoAdListener videoAdListener;

    protected StandInAd(Context context, AdParams params) {
        this.context = context;
        this.params = params;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (params == null || TextUtils.isEmpty(params.getPositionId())) {
                    Log.i(TAG, name() + " failed: no params or position id");
                    onFailed(new AdError(AdError.NO_ID, "no params or position id"));
                } else {
                    Log.i(TAG, name() + " ready: " + params.getPositionId());
                    onReady();
                }
            }
        });
    }

    protected abstract void onFailed(AdError adError);

    protected abstract void onReady();

    /** Called when the ad shows, before its video plays. */
    protected void onShown() {
    }

    /** Called when its video has played through. */
    protected void onPlayed() {
    }

    public void setVideoAdListener(VideoAdListener videoAdListener) {
        this.videoAdListener = videoAdListener;
    }

    public void show(Activity activity) {
        Log.i(TAG, name() + " shows");
        onShown();
        if (videoAdListener != null) {
            videoAdListener.onVideoStart();
            videoAdListener.onVideoCompletion();
        }
        onPlayed();
    }

    public int getPrice() {
        return Integer.getInteger("ad.price", 0);
    }

    public void sendWinNotification(int secondPrice) {
        Log.i(TAG, name() + " win notification, second price " + secondPrice);
    }

    public void sendLossNotification(int reason, int winnerPrice) {
        Log.i(TAG, name() + " loss notification, reason " + reason + ", winner price " + winnerPrice);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        Log.i(TAG, name() + " destroyed");
    }

    protected String name() {
        return getClass().getSimpleName();
    }

    /** The ad's creative: a solid block with a word on it. */
    protected TextView placeholder(String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
