/*
 * A FrameLayout that gives itself full width and a fixed 93.333336 dp height, using LinearLayout
 * params so it fits a vertical LinearLayout parent such as SplashView.
 */
package app.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util.DimensionUtils;

public class BottomContainerView extends FrameLayout {
    public BottomContainerView(Context context) {
        this(context, null);
    }

    public BottomContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so the fixed size applies however the view is
     * created.
     */
    public BottomContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(getContext(), 93.333336F)));
    }
}
