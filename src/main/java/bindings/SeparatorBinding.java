package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_separator: an empty view whose height the item sets.
 */
public final class SeparatorBinding implements ViewBinding {
    public final View root;

    public final View space;

    public SeparatorBinding(View root) {
        this.root = root;
        this.space = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
