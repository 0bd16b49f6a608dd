/*
 * Builds a vertical splash layout with a RelativeLayout on top that fills the remaining height and
 * a white fixed-height bottom container below it. The bottom container initially holds a centred
 * row with the app icon and a column of two single-line texts, an app name and a welcome line,
 * filled by setTitles. Construction must run initLayout, then initInfoViews, then setTitles,
 * because each step uses views created by the one before. When bottom replacement is enabled at
 * construction, setCustomSplashBottomView swaps the default row for a caller's view.
 */
package app.splash;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.widget.CircleImageView;
import app.util.DimensionUtils;
import app.util.Logger;
import app.util.StringUtils;

public class SplashView extends BaseSplashView {
    private RelativeLayout containerLayout;
    private LinearLayout infoLayout;
    private CircleImageView iconView;
    private TextView appNameView, welcomeView;
    private BottomContainerView bottomContainer;
    /**
     * Set once in the constructor; decides whether setCustomSplashBottomView may replace the
     * bottom contents.
     */
    private boolean bottomEnabled = false;

    public SplashView(Context context, boolean bottomEnabled) {
        super(context);
        this.bottomEnabled = bottomEnabled;
        setOrientation(LinearLayout.VERTICAL);
        DimensionUtils.dpToPx(getContext(), 96.0F);
        initLayout();
        initInfoViews();
        // Null arguments fall back to the app label and the default welcome text.
        setTitles(null, null);
    }

    /**
     * Empty or null input becomes an empty string; other text goes to StringUtils.limitLength with
     * the given length.
     */
    private String trimText(String text, int length) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return StringUtils.limitLength(text, length);
    }

    private void initInfoViews() {
        iconView = new CircleImageView(getContext(), DimensionUtils.dpToPx(getContext(), 8));
        //设置icon大小
        LayoutParams params = new LayoutParams(DimensionUtils.dpToPx(getContext(), 42.67F), DimensionUtils.dpToPx(getContext(), 42.67F));
        iconView.setLayoutParams(params);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        //设置图片
        Drawable d = getContext().getApplicationInfo().loadIcon(getContext().getPackageManager());
        iconView.setImageDrawable(d);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        layout.setOrientation(VERTICAL);
        // Holds the two texts stacked vertically; the 4 dp left margin separates them from the
        // icon.
        LayoutParams textColumnParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textColumnParams.setMargins(DimensionUtils.dpToPx(getContext(), 4.0F), 0, 0, 0);
        layout.setLayoutParams(textColumnParams);

        //设置应用名字
        getContext().getPackageManager().getApplicationIcon(getContext().getApplicationInfo());
        appNameView = new TextView(getContext());
        appNameView.setTextColor(Color.parseColor("#333333"));
        appNameView.setSingleLine();
        LayoutParams appNameParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        appNameView.setLayoutParams(appNameParams);
        layout.addView(appNameView);


        welcomeView = new TextView(getContext());
        welcomeView.setTextColor(Color.parseColor("#999999"));
        welcomeView.setSingleLine();
        LayoutParams welcomeParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        welcomeParams.setMargins(0, DimensionUtils.dpToPx(getContext(), 0 * (90f / 64f)), 0, 0);
        welcomeView.setLayoutParams(welcomeParams);
        layout.addView(welcomeView);


        infoLayout.addView(iconView);
        infoLayout.addView(layout);
    }

    private void initLayout() {
        containerLayout = new RelativeLayout(getContext());
        // Weight 1 in this vertical layout lets this region take the height left after the
        // fixed-height bottom container.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1);
        containerLayout.setLayoutParams(params);
        addView(containerLayout);

        bottomContainer = new BottomContainerView(getContext());
        bottomContainer.setBackgroundColor(Color.WHITE);
        addView(bottomContainer);

        infoLayout = new LinearLayout(getContext());
        infoLayout.setOrientation(HORIZONTAL);
        infoLayout.setGravity(Gravity.CENTER);
        // FrameLayout params are needed because infoLayout's parent is the BottomContainerView,
        // which is a FrameLayout.
        FrameLayout.LayoutParams infoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionUtils.dpToPx(getContext(), 93.33F));
        infoLayout.setLayoutParams(infoParams);
        bottomContainer.addView(infoLayout);
    }

    public void setTitles(String appName, String welcome) {
        // Example: appName null and welcome "Hi" shows the app label read from the package
        // manager, passed through trimText with length 5, and "Hi" passed through trimText with
        // length 8.
        String shownAppName = TextUtils.isEmpty(appName) ? getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()).toString() : appName;
        String shownWelcome = TextUtils.isEmpty(welcome) ? "欢迎使用" : welcome;

        String appNameText = trimText(shownAppName, 5);
        String welcomeText = trimText(shownWelcome, 8);

        // Sizes use dp units, so the text does not follow the user's font scale setting.
        appNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19.33F);
        appNameView.setText(appNameText);

        welcomeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
        welcomeView.setText(welcomeText);
    }


    @Override
    public FrameLayout getBottomContainer() {
        return bottomContainer;
    }

    @Override
    public RelativeLayout getContainerView() {
        return containerLayout;
    }

    /**
     * Null always throws. A non-null view replaces every child of the bottom container, including
     * the default icon row, but only if bottomEnabled was true; otherwise the view is ignored, yet
     * the log line is still written.
     */
    public void setCustomSplashBottomView(View customSplashBottomView) {
        if(customSplashBottomView == null) {
            throw new IllegalArgumentException("please check you customView is or null!");
        }
        if(bottomContainer != null && bottomEnabled) {
            bottomContainer.removeAllViews();
            bottomContainer.addView(customSplashBottomView);
        }
        Logger.log(SplashView.class.getSimpleName(), "Create BottomView  from CustomView !!!");
    }
}
