package com.vivo.mobilead.unified.reward;

import vivo.ads.sdk.unified.base.AdError;

/**
 * Stand-in for the ad SDK's reward video callback (the ad SDK is not rebuilt).
 */
public interface RewardVideoAdListener {
    void onAdReady();

    void onAdFailed(AdError adError);

    void onAdClick();

    void onAdClose();

    void onAdShow();

    void onRewardVerify();
}
