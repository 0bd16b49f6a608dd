package app.core.view.web;

/**
 * What an end page reports while it loads and when it is clicked.
 */
public interface WebCallback {
    void onPageLoaded();

    /**
     * Only for the main page; reason is the error's description.
     */
    void onPageError(String reason);

    void onPageStarted();

    /**
     * @param view the page's id for what was clicked
     */
    void onClick(int view);
}
