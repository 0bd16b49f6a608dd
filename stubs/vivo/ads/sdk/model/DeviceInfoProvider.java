package vivo.ads.sdk.model;

/**
 * Stand-in for the ad SDK's device info provider (the ad SDK is not rebuilt): the app answers
 * what the SDK may read of the device.
 */
public interface DeviceInfoProvider {
    String getImei();

    Location getLocation();

    boolean isCanPersonalRecommend();

    boolean isCanUseLocation();

    boolean isCanUsePhoneState();

    boolean isCanUseWifiState();

    boolean isCanUseWriteExternal();
}
