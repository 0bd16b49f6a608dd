/*
 * Records where a touch goes down and hands that point, together with the point where it comes up,
 * to the download listener.
 */
package app.core.view.web;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.core.view.listener.DownloadClickListener;

/**
 * The download button: a touch that goes down and comes up on it is a download click.
 */
public class DownloadImageView extends ImageView {
    private DownloadClickListener downloadListener;
    private float downX, downY;

    public DownloadImageView(Context context) {
        super(context);
    }

    public void setDownloadListener(DownloadClickListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && downloadListener != null) {
            downloadListener.onDownloadClick(this, downX, downY, event.getX(), event.getY());
        }
        // Returning true on ACTION_DOWN is what makes the view receive the rest of the gesture;
        // because every event is consumed, the ImageView's own click handling never runs.
        return true;
    }
}
