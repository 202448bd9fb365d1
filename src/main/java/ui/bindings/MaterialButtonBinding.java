package ui.bindings;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import i3.a_2;

/**
 * Binding whose root is the button itself, with no other views held.
 */
public final class MaterialButtonBinding implements a_2 {
    public final MaterialButton button;

    public MaterialButtonBinding(MaterialButton materialButton) {
        this.button = materialButton;
    }

    // Root view of the binding.
    @Override
    public final View b() {
        return this.button;
    }
}
