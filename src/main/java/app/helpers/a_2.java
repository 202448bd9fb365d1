package app.helpers;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view finder the compiled view bindings call (docs/names.md): e(root, id) = the child with that id,
 * or null.
 */
public final class a_2 {
    private a_2() {
    }

    public static View e(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
