/*
 * Holds a SwitchMaterial control and its ConstraintLayout root, which both getRoot and b return;
 * the constructor stores the two references exactly as given without any lookup.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.viewbinding.ViewBinding;

public final class SwitchBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final SwitchMaterial switchControl;

    public SwitchBinding(ConstraintLayout root, SwitchMaterial switchControl) {
        this.root = root;
        this.switchControl = switchControl;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }

}
