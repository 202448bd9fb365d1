package viewlookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Looks up a child of a bound layout by id; null when the layout has no such view (see views.ViewLookup). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
