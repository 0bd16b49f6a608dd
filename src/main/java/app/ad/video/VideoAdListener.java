package app.ad.video;

/**
 * What the app hears of a video ad.
 */
public interface VideoAdListener {

    /**
     * @param reason 0 when the player closed the ad
     */
    void onAdClose(int reason);

    /**
     * Heard when the video plays to its end.
     */
    void onVideoCompletion();
}
