/*
 * Plays a video ad and, depending on the end-page mode read from the ad's style config, replaces
 * the video with a web end page that has a control overlay on top. start() creates both views
 * hidden on the window's decor view: the WebView first, then the overlay, so the overlay sits
 * above it. showOverlay() stops and removes the video view and reveals both views. Once
 * overlayShown is set, pause, resume and mute are sent to the WebView instead of the base class.
 * The paused and muted flags are shared by the overlay listener, the dialog listeners and the
 * overridden lifecycle methods. pageLoaded is set by the WebView callbacks and decides whether
 * onError, onFinished and onPageReady open the overlay.
 */
package app.ad.video.overlay;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ad.model.AdItem;
import app.ad.ui.dialog.AdDialogBuilder;
import app.ad.video.VideoAdListener;
import app.core.model.AdDisplayer;
import app.core.model.MonitorEvent;
import app.core.util.AdUtils;
import app.core.util.AssetUtils;
import app.util.DimensionUtils;
import app.core.util.FlagUtils;
import app.core.util.MonitorUtils;
import app.core.util.ReportUtils;
import app.core.view.listener.DownloadClickListener;
import app.core.view.listener.OverlayActionListener;
import app.core.view.web.DownloadImageView;
import app.core.view.web.EndPageWebView;
import app.core.view.web.WebCallback;

/**
 * 线上结束页为Overlay样式创意处理类，继承视频广告基类{@link BaseVideoAd}
 * 网页实现代码放置于{@link OverlayView}
 */
public class VideoOverlayAd extends BaseVideoAd {
    /**
     * Created and attached in start(); release() destroys it.
     */
    private EndPageWebView webView; //线上结束页WebView
    private OverlayView overlay; //Overlay显示关闭、静音按钮，添加在WebView之上
    private DownloadImageView downloadButton; //下载区域按钮

    private boolean pageLoaded = false; //页面加载状态，用于判断开启线上、线下结束页
    private boolean overlayShown = false; //线上结束页状态，是否展示实现代码Overlay
    private boolean muted = false;
    private boolean paused = false; //是否被弹窗等暂停

    private int layoutStyle; //结束页布局样式
    private int endMode; //结束页类型，包含线上、线下结束页

    /**
     * When the ad has no style config, layoutStyle and endMode stay 0, so no download button is
     * added and onVideoEnd falls through to the base handling.
     */
    public VideoOverlayAd(@NonNull Activity activity, @NonNull AdItem adItem, @NonNull VideoAdListener adListener, String videoPlayMode, String mediaRelatedId, AdDisplayer displayer, int openWay) {
        super(activity, adItem, adListener, videoPlayMode, mediaRelatedId, displayer, openWay);
        if (adItem.getStyleConfig() != null) {
            int style = adItem.getStyleConfig().getStyle();
            //布局样式
            this.layoutStyle = FlagUtils.getFlag(style, 2);
            //结束页类型
            this.endMode = FlagUtils.getFlag(style, 1);
        }
    }

    /**
     * Builds the overlay hidden; it becomes visible only in showOverlay(). Because start() calls
     * this after setupWebView(), the overlay is added to the decor view after the WebView and is
     * drawn above it.
     */
    private void setupOverlay() {
        overlay = new OverlayView(this.activity);
        overlay.init();
        overlay.setVisibility(View.GONE);
        if (layoutStyle == 1) {
            //StyleType: 1-download button
            downloadButton = new DownloadImageView(this.activity);
            downloadButton.setImageBitmap(AssetUtils.loadBitmap(this.activity, "vivo_module_web_download.png"));
            RelativeLayout.LayoutParams downloadLayoutParams = new RelativeLayout.LayoutParams(
                    DimensionUtils.dpToPx(this.activity, 52.0F), DimensionUtils.dpToPx(this.activity, 52.0F));
            downloadLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            downloadLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // The button sits 86dp above the bottom when the app info type is 2. Otherwise,
            // including a null adItem or app info, it sits 126dp above the bottom.
            if (adItem != null && adItem.getAppInfo() != null && adItem.getAppInfo().getType() == 2) {
                downloadLayoutParams.bottomMargin = DimensionUtils.dpToPx(this.activity, 86.0F);
            } else {
                downloadLayoutParams.bottomMargin = DimensionUtils.dpToPx(this.activity, 126.0F);
            }

            downloadButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
            overlay.addView(downloadButton, downloadLayoutParams);
            downloadButton.setDownloadListener(new DownloadClickListener() {
                @Override
                public void onDownloadClick(View view, float x, float y, float upX, float upY) {
                    // The float touch coordinates are truncated to int before being passed to the
                    // shared download handling.
                    handleDownloadClick((int) x, (int) y, (int) upX, (int) upY, AdUtils.isAppAd(adItem), 5, 2, "");
                }
            });
        }
        // Binding happens after the optional button is added, and it routes the overlay's actions
        // to webDisplayListener.
        overlay.bind(adItem, webDisplayListener);
        //将视图一直置于广告素材的最顶部
        if (this.activity.getWindow() != null && this.activity.getWindow().getDecorView() != null) {
            ((ViewGroup) this.activity.getWindow().getDecorView()).addView(overlay);
        }
    }

    /**
     * The page starts loading here, while the video is still playing, so that pageLoaded can be
     * true by the time the video ends. A load error resets pageLoaded to false.
     */
    private void setupWebView() {
        webView = new EndPageWebView(activity);
        webView.setWebCallback(new WebCallback() {
            @Override
            public void onPageLoaded() {
                pageLoaded = true;
            }

            @Override
            public void onPageError(String reason) {
                pageLoaded = false;
            }

            @Override
            public void onPageStarted() {
            }

            @Override
            public void onClick(int view) {
                // The page click gives no touch point, so fixed -999 values fill all four
                // coordinate arguments.
                handleClick(-999, -999, -999, -999, 6, 1, false, "");
            }
        });
        webView.load(adItem, webContent, materialId, 0, endSecond);
        // INVISIBLE hides the WebView while keeping it in layout until showOverlay() makes it
        // VISIBLE.
        webView.setVisibility(View.INVISIBLE);
        //将WebView一直置于广告素材的最顶部
        if (activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(webView);
        }
    }

    private void closeActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    //展示Overlay, 线上结束页
    private void showOverlay() {
        // Set first, so that pause, resume and mute calls made from now on reach the WebView
        // rather than the video.
        overlayShown = true;
        if (activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // If the window or decor view is null, the video view is neither stopped nor removed,
            // but the web page is still revealed.
            if (videoView != null) {
                //stop video
                videoView.stopPlay();
                //remove videoView
                decorView.removeView(videoView);
            }
        }
        webView.setVisibility(View.VISIBLE);
        // Applies the current muted flag to the page and to the overlay's mute button so that the
        // two match.
        webView.setMute(muted);
        overlay.setVisibility(View.VISIBLE);
        overlay.setMuteUi(muted);
    }

    /**
     * Finishes the activity, then tells the listener with code 0, then reports the close.
     */
    private void onOverlayDismissed() {
        closeActivity();
        if (adListener != null) {
            adListener.onAdClose(0);
        }
        ReportUtils.reportClose(adItem, webContent, adItem.getToken(), 5, 0, 6);
    }

    /**
     * Pause and resume requests from the overlay set paused, so onResume() does not restart the
     * WebView while a pause is still in effect.
     */
    private OverlayActionListener webDisplayListener = new OverlayActionListener() {
        @Override
        public void onShowDialog() {
            AdDialogBuilder dialog = new AdDialogBuilder(activity);
            dialog.setWebContent(webContent)
                    .setAdItem(adItem)
                    .setDismissListener(dismissListener)
                    .setShowListener(showListener)
                    .show();
        }

        @Override
        public void onMuteClick() {
            // Flips the same flag that toggleMute() flips after the overlay is shown, so both
            // paths stay in step.
            muted = !muted;
            webView.setMute(muted);
        }

        @Override
        public void onCloseClick() {
            onOverlayDismissed();
        }

        @Override
        public void onPauseRequested() {
            paused = true;
            VideoOverlayAd.this.onPause();
        }

        @Override
        public void onResumeRequested() {
            paused = false;
            VideoOverlayAd.this.onResume();
        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onAdShow() {

        }

        @Override
        public void onVideoProgress(int percent, int seconds) {

        }
    };

    /**
     * Dismissing the dialog clears paused before calling onResume(), which lets the WebView
     * resume.
     */
    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            paused = false;
            VideoOverlayAd.this.onResume();
        }
    };

    /**
     * Showing the dialog pauses the ad, and while the overlay is up, paused keeps onResume() from
     * resuming the WebView until the dialog is dismissed.
     */
    private DialogInterface.OnShowListener showListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            paused = true;
            VideoOverlayAd.this.onPause();
        }
    };

    @Override
    public void start() {
        // Returns without creating any views once the ad is destroyed or closed. In that case
        // webView stays null, and release() checks for that.
        if (destroyed || closed) {
            return;
        }
        super.start();
        setupWebView();
        setupOverlay();
    }

    @Override
    public void release() {
        // The WebView is destroyed whether or not the overlay was shown, as start() made it.
        super.release();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void toggleMute() {
        // Before the overlay is shown, muting is handled by the base class and the local muted
        // flag is not changed.
        if (overlayShown) {
            muted = !muted;
            webView.setMute(muted);
        } else {
            super.toggleMute();
        }
    }

    @Override
    public void onProgress(int progress) {
        // A progress tick goes to the base handling. The overlay opens at the video's end, not
        // while it plays.
        super.onProgress(progress);
    }

    @Override
    public void onError(String errorMsg) {
        // The overlay opens on a playback error only in end mode 1 while the page has not reported
        // a successful load. For example, a page error resets pageLoaded to false, so this branch
        // is taken.
        if (!pageLoaded && endMode == 1) {
            showOverlay();
        } else {
            super.onError(errorMsg);
        }
    }

    @Override
    public void onPause() {
        if (overlayShown) {
            webView.pause();
        } else {
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        // With paused true, for example while the dialog is showing, the WebView stays paused.
        if (overlayShown) {
            if (!paused) {
                webView.resume();
            }
        } else {
            super.onResume();
        }
    }

    @Override
    public void onPageReady() {
        // Opens the overlay whenever the page has not loaded, without checking endMode; otherwise
        // the base handling runs.
        if (!pageLoaded) {
            showOverlay();
        } else {
            super.onPageReady();
        }
    }

    @Override
    public void onFinished() {
        // Uses the same condition as onError().
        if (!pageLoaded && endMode == 1) {
            showOverlay();
        } else {
            super.onFinished();
        }
    }

    //视频播放结束时回调
    @Override
    public void onVideoEnd(int currentPosition) {
        //*** apply 线上结束页 ***
        if (endMode == 1) {
            //通知回调并上报
            if (adListener != null) {
                // In end mode 1 the completion callback and the video-end report run on every
                // call. The PLAYEND monitor event is sent only once, guarded by playEndReported.
                adListener.onVideoCompletion();
            }
            ReportUtils.reportVideoEnd(adItem, currentPosition, -1, 1, webContent, adItem.getToken());
            if (!playEndReported) {
                playEndReported = true;
                MonitorUtils.report(adItem, MonitorEvent.Type.PLAYEND, webContent);
            }
            //打开结束页
            showOverlay();
        } else {
            super.onVideoEnd(currentPosition);
        }
    }
}
