/*
 * Binds a notice layout made of one TextView, which serves as both the root and the title field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import taxi.protaxi.R;

/** Binding of item_my_ticket_notification: a notice over the user's tickets. */
public final class TicketNotificationBinding implements ViewBinding {
    public final TextView tvMyTicketNotificationTitle;

    private TicketNotificationBinding(TextView tvMyTicketNotificationTitle) {
        this.tvMyTicketNotificationTitle = tvMyTicketNotificationTitle;
    }

    @Override
    public TextView getRoot() {
        return tvMyTicketNotificationTitle;
    }

    /**
     * Inflates detached and adds the view to parent only when attachToParent is true; bind
     * receives the view either way.
     */
    public static TicketNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_ticket_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No lookup is needed: the root is cast to TextView, which throws ClassCastException if the
     * layout's root is another widget.
     */
    public static TicketNotificationBinding bind(View rootView) {
        return new TicketNotificationBinding((TextView) rootView);
    }
}
