package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import vivo.ads.sdk.unified.base.AdError;
import vivo.ads.sdk.unified.base.AdParams;
import vivo.ads.sdk.unified.base.StandInAd;

/**
 * Stand-in for the ad SDK's interstitial video (the ad SDK is not rebuilt): shown, it plays
 * through and closes.
 */
public class InterstitialAd extends StandInAd {

    private final InterstitialAdListener listener;

    public InterstitialAd(Activity activity, AdParams params, InterstitialAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected void onFailed(AdError adError) {
        listener.onAdFailed(adError);
    }

    @Override
    protected void onReady() {
        listener.onAdReady();
    }

    @Override
    protected void onShown() {
        listener.onAdShow();
    }

    @Override
    protected void onPlayed() {
        listener.onAdClose();
    }
}
