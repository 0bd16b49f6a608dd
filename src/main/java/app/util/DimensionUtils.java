package app.util;

import android.content.Context;

public class DimensionUtils {

    /**
     * Converts dp to whole pixels at the screen's density, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        // Example: 8dp at density 2.625 is 21px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
