/*
 * Pairs a title TextView and a subtitle TextView with their ConstraintLayout root, storing the
 * references as given with no lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public DualTextBinding(ConstraintLayout root, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Returns the same view as getRoot, the ConstraintLayout passed in.
     */
    public View b() {
        return getRoot();
    }

}
