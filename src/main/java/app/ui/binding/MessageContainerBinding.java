package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A LinearLayout root holding a nested MessageLayoutBinding; b returns the LinearLayout.
 */
public final class MessageContainerBinding implements ViewBinding {
    public final LinearLayout root;

    public final MessageLayoutBinding message;

    public MessageContainerBinding(LinearLayout root, MessageLayoutBinding message) {
        this.root = root;
        this.message = message;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }

}
