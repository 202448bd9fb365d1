package app.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import views.ViewExtensions;

/** The merged helpers under this name: a view's tap action (views.setClickAction, repeated taps dropped). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Runs action on a tap of view, dropping the taps that follow it at once. */
    public static void setClickAction(View view, Function0<Unit> action) {
        ViewExtensions.setClickAction(view, action);
    }
}
