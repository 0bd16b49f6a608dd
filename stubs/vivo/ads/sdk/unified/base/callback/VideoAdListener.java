package vivo.ads.sdk.unified.base.callback;

import vivo.ads.sdk.unified.base.AdError;

/**
 * Stand-in for the ad SDK's video callback (the ad SDK is not rebuilt).
 */
public interface VideoAdListener {
    void onVideoPlay();

    void onVideoPause();

    void onVideoCompletion();

    void onVideoError(AdError adError);

    void onVideoStart();

    void onVideoCached();
}
