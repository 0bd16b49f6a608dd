package vivo.ads.sdk.unified.banner;

import android.view.View;

import vivo.ads.sdk.unified.base.AdError;

/**
 * Stand-in for the ad SDK's banner callback (the ad SDK is not rebuilt).
 */
public interface BannerAdListener {
    void onAdClick();

    void onAdClose();

    void onAdFailed(AdError adError);

    void onAdReady(View view);

    void onAdShow();
}
