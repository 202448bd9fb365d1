/*
 * Keeps the three text views of one ticket row. inflate builds the row layout, and bind finds each
 * view by id under the root and throws when one is absent, so the fields are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import taxi.protaxi.R;

/** Binding of item_my_ticket: a ticket of the user's list (number, category, status). */
public final class MyTicketBinding implements ViewBinding {
    /**
     * The ticket row's root, which getRoot returns as the holder's item view.
     */
    public final LinearLayout rootView;
    public final TextView tvMyTicketNumber;
    public final TextView tvMyTicketCategory;
    public final TextView tvMyTicketStatus;

    private MyTicketBinding(LinearLayout rootView, TextView tvMyTicketNumber, TextView tvMyTicketCategory, TextView tvMyTicketStatus) {
        this.rootView = rootView;
        this.tvMyTicketNumber = tvMyTicketNumber;
        this.tvMyTicketCategory = tvMyTicketCategory;
        this.tvMyTicketStatus = tvMyTicketStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parent gives the layout params during inflation; the row is added to it only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static MyTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, so when several views are missing the exception names the first:
     * number, then category, then status.
     */
    public static MyTicketBinding bind(View rootView) {
        TextView tvMyTicketNumber = ViewBindings.findChildViewById(rootView, R.id.tv_my_ticket_number);
        if (tvMyTicketNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_my_ticket_number));
        }
        TextView tvMyTicketCategory = ViewBindings.findChildViewById(rootView, R.id.tv_my_ticket_category);
        if (tvMyTicketCategory == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_my_ticket_category));
        }
        TextView tvMyTicketStatus = ViewBindings.findChildViewById(rootView, R.id.tv_my_ticket_status);
        if (tvMyTicketStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_my_ticket_status));
        }
        // The root must be a LinearLayout, or this cast throws.
        return new MyTicketBinding((LinearLayout) rootView, tvMyTicketNumber, tvMyTicketCategory, tvMyTicketStatus);
    }
}
