/*
 * Holds a LinearLayout root together with one TextView, storing both as passed; getRoot and b
 * return the LinearLayout, not the text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class TextContainerBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView text;

    public TextContainerBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }

}
