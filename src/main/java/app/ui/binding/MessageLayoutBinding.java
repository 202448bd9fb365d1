/*
 * Binds one chat message view: bind casts the root to MessageLayout, looks up the status icon,
 * message text and time text, and stores each under two names. getRoot and b both return the
 * MessageLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.MessageLayout;

import taxi.protaxi.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageLayoutBinding implements ViewBinding {
    public final MessageLayout rootView;

    public final ImageView statusIcon;

    public final TextView messageText;

    public final TextView timeText;

    /** The text, its time and the state's icon, as app.chat.ui.MessageBinder names them. */
    public final TextView tvChatMessageText;

    public final TextView tvChatMessageElapsed;

    public final ImageView ivChatMessageStatus;

    /**
     * The alias fields receive the same references as messageText, timeText and statusIcon, so
     * either set of names reaches identical views.
     */
    public MessageLayoutBinding(MessageLayout rootView, ImageView statusIcon, TextView messageText,
                                    TextView timeText) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.messageText = messageText;
        this.timeText = timeText;
        this.tvChatMessageText = messageText;
        this.tvChatMessageElapsed = timeText;
        this.ivChatMessageStatus = statusIcon;
    }

    public static MessageLayoutBinding bind(View rootView) {
        // The cast comes first, so a root that is not a MessageLayout throws ClassCastException
        // before any child lookup.
        MessageLayout messageLayout = (MessageLayout) rootView;

        // id is set before each lookup, so on a break it still holds the ID that was not found;
        // lookups run in the order status icon, message text, time text and stop at the first
        // miss.
        int id;
        missingId: {
            id = R.id.iv_chat_message_status;
            ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.tv_item_ticket_details_message;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_chat_message_time;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new MessageLayoutBinding(messageLayout, statusIcon, messageText, timeText);
        }
        // Reached only through a break; the thrown message names the missing view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public View b() {
        return getRoot();
    }
}
