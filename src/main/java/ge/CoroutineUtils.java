package ge;

import android.view.View;

import app.ui.DebouncedClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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

    /** Runs the action on a click, dropping the clicks that follow within half a second. */
    public static void setOnDebounceClickListener(View view, Function0<Unit> action) {
        view.setOnClickListener(new DebouncedClickListener(500L, view, action));
    }
}
