package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * A ConstraintLayout root with one SwitchMaterial; b returns the layout, not the switch.
 */
public final class SwitchBinding implements i3.a_2 {
    public final ConstraintLayout root;

    public final SwitchMaterial switchControl;

    public SwitchBinding(ConstraintLayout root, SwitchMaterial switchControl) {
        this.root = root;
        this.switchControl = switchControl;
    }

    @Override
    public View b() {
        return root;
    }

}
