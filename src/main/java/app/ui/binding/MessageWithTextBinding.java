/*
 * Holds a LinearLayout root, a nested MessageLayoutBinding and a status TextView, each of the
 * latter two also stored under a second field name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class MessageWithTextBinding implements ViewBinding {
    public final LinearLayout root;

    public final MessageLayoutBinding message;

    public final TextView statusText;

    /** The bubble and the hint under a failed message, as app.chat.ui.MessageBinder names them. */
    public final MessageLayoutBinding messageContainer;

    public final TextView tvChatUserMessageErrorHint;

    /**
     * messageContainer gets the same binding as message, and tvChatUserMessageErrorHint the same
     * TextView as statusText, so changes through either name affect one view.
     */
    public MessageWithTextBinding(LinearLayout root, MessageLayoutBinding message, TextView statusText) {
        this.root = root;
        this.message = message;
        this.statusText = statusText;
        this.messageContainer = message;
        this.tvChatUserMessageErrorHint = statusText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }

}
