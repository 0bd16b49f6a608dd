package vivo.ads.sdk.unified.splash;

import android.view.View;

import vivo.ads.sdk.unified.base.AdError;

/**
 * Stand-in for the ad SDK's splash callback (the ad SDK is not rebuilt).
 */
public interface SplashAdListener {
    void onAdClick();

    void onAdFailed(AdError adError);

    void onAdReady(View adView);

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();
}
