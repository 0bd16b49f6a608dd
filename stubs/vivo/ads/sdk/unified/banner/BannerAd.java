package vivo.ads.sdk.unified.banner;

import android.app.Activity;
import android.view.View;

import vivo.ads.sdk.unified.base.AdError;
import vivo.ads.sdk.unified.base.AdParams;
import vivo.ads.sdk.unified.base.StandInAd;

/**
 * Stand-in for the ad SDK's banner (the ad SDK is not rebuilt): when ready its view is a blue
 * placeholder, which reports onAdShow once it is on the screen.
 */
public class BannerAd extends StandInAd {

    private final BannerAdListener listener;

    public BannerAd(Activity activity, AdParams params, BannerAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected void onFailed(AdError adError) {
        listener.onAdFailed(adError);
    }

    @Override
    protected void onReady() {
        View view = placeholder("Banner 广告", 0xFF1565C0);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onAdReady(view);
    }
}
