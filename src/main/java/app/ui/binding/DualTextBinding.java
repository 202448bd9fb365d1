package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout root with title and subtitle TextViews. Unlike TwoTextBinding, b returns the
 * layout, not a TextView.
 */
public final class DualTextBinding implements i3.a_2 {
    public final ConstraintLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public DualTextBinding(ConstraintLayout root, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View b() {
        return root;
    }

}
