package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_competition_ticket: one numbered ticket of a competition's tickets list. */
public final class TicketBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;

    private TicketBinding(LinearLayout root, TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    /** Inflates the row for parent without attaching it (the list's adapter adds it). */
    public static TicketBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_competition_ticket, parent, false));
    }

    public static TicketBinding bind(View view) {
        TextView titleView = view.findViewById(R.id.tv_competition_ticket_title);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.tv_competition_ticket_title)));
        }
        return new TicketBinding((LinearLayout) view, titleView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
