package com.vivo.mobilead.unified.interstitial;

import vivo.ads.sdk.unified.base.AdError;

/**
 * Stand-in for the ad SDK's interstitial callback (the ad SDK is not rebuilt).
 */
public interface InterstitialAdListener {
    void onAdReady();

    void onAdFailed(AdError adError);

    void onAdClick();

    void onAdClose();

    void onAdShow();
}
