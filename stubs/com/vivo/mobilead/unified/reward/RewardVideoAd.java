package com.vivo.mobilead.unified.reward;

import android.content.Context;

import vivo.ads.sdk.unified.base.AdError;
import vivo.ads.sdk.unified.base.AdParams;
import vivo.ads.sdk.unified.base.StandInAd;

/**
 * Stand-in for the ad SDK's reward video (the ad SDK is not rebuilt): shown, it plays through,
 * grants the reward and closes.
 */
public class RewardVideoAd extends StandInAd {

    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, AdParams params, RewardVideoAdListener listener) {
        super(context, params);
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
        listener.onRewardVerify();
        listener.onAdClose();
    }
}
