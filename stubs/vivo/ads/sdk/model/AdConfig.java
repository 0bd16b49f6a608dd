package vivo.ads.sdk.model;

/**
 * Stand-in for the ad SDK's config (the ad SDK is not rebuilt).
 */
public class AdConfig {

    private final String mediaId;
    private final boolean debug;
    private final DeviceInfoProvider deviceInfoProvider;

    private AdConfig(Builder builder) {
        mediaId = builder.mediaId;
        debug = builder.debug;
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
        private boolean debug;
        private DeviceInfoProvider deviceInfoProvider;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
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
