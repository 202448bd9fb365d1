package app.holder;

import android.content.res.Resources;

/** Density-independent pixels to pixels, by the display's density. */
public final class ItemSpacing {
    private ItemSpacing() {
    }

    public static int of(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
