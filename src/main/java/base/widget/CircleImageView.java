/*
 * On every draw it rebuilds a rounded-rectangle clip from the view's current size and clips the
 * canvas before ImageView draws, so only the image is rounded; the background, which is drawn
 * before onDraw, stays square.
 */
package base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * An ImageView whose image is drawn with corners rounded to the given radius in pixels.
 */
public class CircleImageView extends ImageView {
    private final int radius;
    /**
     * Reused on every draw so that no path or rectangle is allocated during drawing.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public CircleImageView(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // A square view with a radius of half its side, such as 100x100 with radius 50, comes out
        // as a circle.
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
