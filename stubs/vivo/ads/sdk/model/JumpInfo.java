package vivo.ads.sdk.model;

/**
 * Stand-in for the ad SDK's click jump info (the ad SDK is not rebuilt). Its ads open nothing,
 * so it keeps nothing.
 */
public class JumpInfo {

    public JumpInfo(String url, String extra) {
    }
}
