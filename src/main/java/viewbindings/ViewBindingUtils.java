package viewbindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View lookups of the hand-written view bindings. */
public final class ViewBindingUtils {

    /** The view with the id under root, or null (ViewBindings.findChildViewById). */
    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
