package app.snackbar;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's message bar over a screen: a Material Snackbar on the given view, which a screen may anchor
 * above one of its views and move before showing.
 */
public final class AppSnackbar {
    /** The bar's own view. */
    public final View view;
    private final Snackbar snackbar;

    private AppSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = snackbar.getView();
    }

    /** A bar with [text] for [duration] (a Snackbar LENGTH_* value) on [parent]; the context comes from it when null. */
    public static AppSnackbar make(Context context, View parent, CharSequence text, int duration) {
        return new AppSnackbar(context != null ? Snackbar.make(context, parent, text, duration) : Snackbar.make(parent, text, duration));
    }

    /** The bar shows above [anchor]. */
    public void setAnchor(View anchor) {
        snackbar.setAnchorView(anchor);
    }

    public void show() {
        snackbar.show();
    }
}
