/*
 * Builds a two-part vertical splash layout: an empty RelativeLayout on top that takes the
 * remaining height, and a white 93.33 dp row below showing the app's launcher icon centred beside
 * an empty column. It has no separate bottom container, so getBottomContainer yields null and
 * callers can place content only in the top RelativeLayout.
 */
package app.splash;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import base.widget.CircleImageView;
import app.util.DimensionUtils;

public class DefaultSplashView extends BaseSplashView {
    private RelativeLayout containerLayout;
    private LinearLayout infoLayout;
    private CircleImageView iconView;

    public DefaultSplashView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);

        // initContainer must run first: initIconView adds into infoLayout, which is only created
        // there, and would fail with a NullPointerException otherwise.
        initContainer();
        initIconView();
    }

    private void initIconView() {
        iconView = new CircleImageView(getContext(), DimensionUtils.dpToPx(getContext(), 8));
        //设置icon大小
        LayoutParams params = new LayoutParams(DimensionUtils.dpToPx(getContext(), 42.67F), DimensionUtils.dpToPx(getContext(), 42.67F));
        iconView.setLayoutParams(params);

        // Receives no children here; with WRAP_CONTENT size it measures as zero, so it contributes
        // only its 4 dp left margin beside the icon.
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        layout.setOrientation(VERTICAL);
        LayoutParams textColumnParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textColumnParams.setMargins(DimensionUtils.dpToPx(getContext(), 4.0F), 0, 0, 0);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        layout.setLayoutParams(textColumnParams);

        //设置图片
        Drawable d = getContext().getApplicationInfo().loadIcon(getContext().getPackageManager());
        iconView.setImageDrawable(d);
        getContext().getPackageManager().getApplicationIcon(getContext().getApplicationInfo());
        infoLayout.addView(iconView);
        infoLayout.addView(layout);
    }

    private void initContainer() {
        containerLayout = new RelativeLayout(getContext());
        // Weight 1 in this vertical LinearLayout lets the container absorb all height left over
        // after the fixed 93.33 dp info row.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        containerLayout.setLayoutParams(params);

        infoLayout = new LinearLayout(getContext());
        infoLayout.setOrientation(HORIZONTAL);
        infoLayout.setGravity(Gravity.CENTER);
        LayoutParams infoParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionUtils.dpToPx(getContext(), 93.33F));
        infoLayout.setBackgroundColor(Color.WHITE);
        infoLayout.setLayoutParams(infoParams);

        // Adding order sets the stacking: the container first on top, the info row second at the
        // bottom.
        addView(containerLayout);
        addView(infoLayout);
    }

    @Override
    public ViewGroup getBottomContainer() {
        // The icon row is fixed, so this layout has no bottom area to hand out; callers must
        // handle null.
        return null;
    }

    @Override
    public RelativeLayout getContainerView() {
        return containerLayout;
    }
}
