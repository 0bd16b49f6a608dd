/*
 * Abstract LinearLayout base for splash screens; subclasses expose a main container region and a
 * bottom container region, and the bottom one may be null.
 */
package app.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class BaseSplashView extends LinearLayout {
    public BaseSplashView(Context context) {
        super(context);
    }

    public abstract ViewGroup getBottomContainer();

    public abstract ViewGroup getContainerView();
}
