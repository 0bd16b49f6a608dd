package vivo.ads.sdk.model;

/**
 * Stand-in for the ad SDK's config (the ad SDK is not rebuilt).
 */
public class AdConfig {

    private final String mediaId;
    private final DeviceInfoProvider deviceInfoProvider;

    private AdConfig(Builder builder) {
        mediaId = builder.mediaId;
        deviceInfoProvider = builder.deviceInfoProvider;
    }

    public String getMediaId() {
        return mediaId;
    }

    public DeviceInfoProvider getDeviceInfoProvider() {
        return deviceInfoProvider;
    }

    public static class Builder {
        private String mediaId;
        private DeviceInfoProvider deviceInfoProvider;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        /** The stand-in logs either way. */
        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setDeviceInfoProvider(DeviceInfoProvider deviceInfoProvider) {
            this.deviceInfoProvider = deviceInfoProvider;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
