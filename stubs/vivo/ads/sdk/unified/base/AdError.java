package vivo.ads.sdk.unified.base;

/**
 * Stand-in for the ad SDK's error (the ad SDK is not rebuilt).
 */
public class AdError {

    /** No media id, no params (init not done) or no position id. */
    public static final int NO_ID = 402100;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
