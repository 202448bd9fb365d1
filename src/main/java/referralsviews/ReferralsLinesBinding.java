/*
 * Holds the views of one referral line row, so callers can set its title, description and amount
 * without looking them up again. inflate builds the row from item_referrals_line and passes it to
 * bind. bind finds the three text views by id and casts the root to ConstraintLayout.
 */
package referralsviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_referrals_line: one referral line's title, description and bonus amount. */
public final class ReferralsLinesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final TextView description;
    public final TextView amount;

    private ReferralsLinesBinding(ConstraintLayout rootView, TextView title, TextView description, TextView amount) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.amount = amount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReferralsLinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so the row takes its layout params from
        // parent, and adding it waits on attachToParent. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.item_referrals_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReferralsLinesBinding bind(View view) {
        // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ReferralsLinesBinding((ConstraintLayout) view,
                view.findViewById(R.id.tv_referrals_line_title),
                view.findViewById(R.id.tv_referrals_line_description),
                view.findViewById(R.id.tv_referrals_line_amount));
    }
}
