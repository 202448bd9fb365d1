/*
 * Holds a pair of Material buttons for a view-binding consumer, with the primary button serving as
 * the root view.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {
    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public ButtonPairBinding(MaterialButton primaryButton, MaterialButton secondaryButton) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return primaryButton;
    }

    /**
     * Returns the same view as getRoot, which is the primary button.
     */
    public View b() {
        return getRoot();
    }

}
