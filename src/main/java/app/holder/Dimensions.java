package app.holder;

import android.content.res.Resources;

/** Density-independent pixels to pixels, by the display's density. */
public final class Dimensions {
    private Dimensions() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
