package ge;

import android.view.View;

import viewext.ViewVisibility;

/**
 * View helpers under the name the screens' renderers import from ge.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Shows the view, or hides it without keeping its space. */
    public static void setVisible(View view, boolean visible) {
        ViewVisibility.setVisible(view, visible);
    }
}
