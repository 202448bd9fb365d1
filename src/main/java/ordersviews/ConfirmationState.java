/*
 * Holds a title and an action view found under a LinearLayout root: inflate inflates the layout
 * detached, optionally adds it to parent, and hands the root to bind, which looks up both children
 * before building the binding.
 */
package ordersviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import taxi.protaxi.R;

/** Binding of item_orders_schedule_title: a section title of the orders schedule with its action (select all / remove all). */
public final class ConfirmationState implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView actionButton;

    private ConfirmationState(LinearLayout rootView, TextView title, TextView actionButton) {
        this.rootView = rootView;
        this.title = title;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConfirmationState inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_orders_schedule_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmationState bind(View rootView) {
        // Null comes back when no view with this id is found under the root.
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            // Failing here with the id's resource name keeps a missing view from surfacing later
            // as a null field.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        TextView actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.action_button));
        }
        // Both lookups succeed before construction, so the fields are never null; the root must be
        // a LinearLayout or the cast throws.
        return new ConfirmationState((LinearLayout) rootView, title, actionButton);
    }
}
