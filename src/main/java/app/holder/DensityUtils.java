package app.holder;

import android.content.res.Resources;

/** Density-independent pixels to pixels, by the display's density. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
