/*
 * Binds a layout whose root is a single MaterialButton, so the button field and the root view are
 * the same object.
 */
package ui.bindings;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class MaterialButtonBinding implements ViewBinding {
    public final MaterialButton button;

    public MaterialButtonBinding(MaterialButton materialButton) {
        this.button = materialButton;
    }

    // Root view of the binding.
    @Override
    public final View getRoot() {
        return this.button;
    }

    /**
     * Returns the same button as getRoot.
     */
    public View b() {
        return getRoot();
    }
}
