package app.core.view.listener;

/**
 * What the overlay over an ad's end page asks of the ad.
 */
public interface OverlayActionListener {
    /**
     * Asked for when the overlay's ad mark is clicked.
     */
    void onShowDialog();

    void onMuteClick();

    void onCloseClick();

    void onPauseRequested();

    void onResumeRequested();

    void onVideoComplete();

    void onAdShow();

    void onVideoProgress(int percent, int seconds);
}
