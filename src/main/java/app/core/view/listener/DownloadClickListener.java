package app.core.view.listener;

import android.view.View;

/**
 * x and y come from the down event, upX and upY from the up; both are relative to the view.
 */
public interface DownloadClickListener {

    /**
     * A click on the download button, with where the touch went down and where it came up.
     */
    void onDownloadClick(View view, float x, float y, float upX, float upY);
}
