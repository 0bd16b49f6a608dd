package vivo.ads.sdk.model;

/**
 * Stand-in for the ad SDK's click jump info (the ad SDK is not rebuilt). Its ads open nothing.
 */
public class JumpInfo {

    private final String url;
    private final String extra;

    public JumpInfo(String url, String extra) {
        this.url = url;
        this.extra = extra;
    }
}
