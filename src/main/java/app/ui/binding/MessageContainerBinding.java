/*
 * Holds a LinearLayout root and a nested MessageLayoutBinding for the message bubble, stored under
 * two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class MessageContainerBinding implements ViewBinding {
    public final LinearLayout root;

    public final MessageLayoutBinding message;

    /** The bubble, as app.chat.ui.MessageBinder names it. */
    public final MessageLayoutBinding messageContainer;

    /**
     * message and messageContainer are assigned the same object, so both names always point at one
     * binding.
     */
    public MessageContainerBinding(LinearLayout root, MessageLayoutBinding message) {
        this.root = root;
        this.message = message;
        this.messageContainer = message;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }

}
