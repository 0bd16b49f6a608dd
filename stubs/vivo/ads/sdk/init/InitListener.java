package vivo.ads.sdk.init;

import vivo.ads.sdk.unified.base.AdError;

/**
 * Stand-in for the ad SDK's init callback (the ad SDK is not rebuilt).
 */
public interface InitListener {
    void suceess();

    void failed(AdError adError);
}
