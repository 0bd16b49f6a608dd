package vivo.ads.sdk.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.splash.SplashView;
import vivo.ads.sdk.unified.base.AdError;
import vivo.ads.sdk.unified.base.AdParams;
import vivo.ads.sdk.unified.base.StandInAd;

/**
 * Stand-in for the ad SDK's splash (the ad SDK is not rebuilt). Its view is the app's SplashView,
 * with the params' title and desc, over a red placeholder creative and a 跳过 (skip) button. Once
 * on the screen it reports onAdShow, then onAdTimeOver after its ad time, unless skipped first.
 */
public class SplashAd extends StandInAd {

    private final SplashAdListener listener;
    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            listener.onAdTimeOver();
        }
    };

    public SplashAd(Activity activity, SplashAdListener listener, AdParams params) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected void onFailed(AdError adError) {
        listener.onAdFailed(adError);
    }

    @Override
    protected void onReady() {
        SplashView splashView = new SplashView(context, true);
        splashView.setTitles(params.getAppTitle(), params.getAppDesc());
        splashView.getContainerView().addView(placeholder("开屏广告", 0xFFC62828),
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView skip = placeholder("跳过", Color.DKGRAY);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(timeOver);
                listener.onAdSkip();
            }
        });
        RelativeLayout.LayoutParams skipParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        skip.setPadding(24, 0, 24, 0);
        splashView.getContainerView().addView(skip, skipParams);
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow();
                handler.postDelayed(timeOver, params.getAdTime() * 1000L);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(timeOver);
            }
        });
        listener.onAdReady(splashView);
    }
}
