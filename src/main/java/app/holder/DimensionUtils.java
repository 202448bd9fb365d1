/*
 * Converts density-independent pixels to whole pixels using the system display's density; dp and
 * dpToPx return the same value.
 */
package app.holder;

import android.content.res.Resources;

/** Density-independent pixels to pixels, by the display's density. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dp(int dp) {
        // At density 2.625, 10 dp gives round(26.25) = 26.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
