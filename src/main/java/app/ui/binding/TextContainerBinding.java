package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A LinearLayout root wrapping one TextView; b returns the layout.
 */
public final class TextContainerBinding implements i3.a_2 {
    public final LinearLayout root;

    public final TextView text;

    public TextContainerBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View b() {
        return root;
    }

}
