package vivo.ads.sdk.unified.base;

import vivo.ads.sdk.model.JumpInfo;

/**
 * Stand-in for the ad SDK's ad request params (the ad SDK is not rebuilt).
 */
public class AdParams {

    private final String positionId;
    private final int adTime;
    private final String appTitle;
    private final String appDesc;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        adTime = builder.adTime;
        appTitle = builder.appTitle;
        appDesc = builder.appDesc;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getAdTime() {
        return adTime;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public static class Builder {
        private final String positionId;
        private int adTime;
        private String appTitle;
        private String appDesc;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /** A banner here is loaded once; it does not refresh. */
        public Builder setRefreshInterval(int seconds) {
            return this;
        }

        /** A click here opens nothing. */
        public Builder setJumpInfo(JumpInfo jumpInfo) {
            return this;
        }

        public Builder setAdTime(int seconds) {
            adTime = seconds;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            this.appDesc = appDesc;
            return this;
        }

        /** The splash here fills its container in either orientation. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
