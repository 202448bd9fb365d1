package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up a child of a bound layout by id; null when the layout has no such view.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
