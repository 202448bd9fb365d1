package utils;

import android.view.View;

/** View helpers of the competition screens. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Shows the view, or hides it with GONE. */
    public static void setVisible(View view, boolean visible) {
        views.ViewExtensions.setVisible(view, visible);
    }
}
