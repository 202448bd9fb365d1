/*
 * Wraps one TextView that serves as the root view, returned by both getRoot and b, with no other
 * views held.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class FooterTextBinding implements ViewBinding {
    public final TextView text;

    public FooterTextBinding(TextView text) {
        this.text = text;
    }

    @Override
    public View getRoot() {
        return text;
    }

    public View b() {
        return getRoot();
    }

}
