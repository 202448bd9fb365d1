package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * A LinearLayout root holding a nested MessageLayoutBinding and a status TextView; b returns the
 * LinearLayout.
 */
public final class MessageWithTextBinding implements ViewBinding {
    public final LinearLayout root;

    public final MessageLayoutBinding message;

    public final TextView statusText;

    public MessageWithTextBinding(LinearLayout root, MessageLayoutBinding message, TextView statusText) {
        this.root = root;
        this.message = message;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }

}
