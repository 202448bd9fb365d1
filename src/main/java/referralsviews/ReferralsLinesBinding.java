package referralsviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import taxi.protaxi.R;

/** Binding of item_referrals_line: a referral line, its description and the bonus earned on it. */
public final class ReferralsLinesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView description;
    public final TextView amount;

    private ReferralsLinesBinding(LinearLayout rootView, TextView title, TextView description, TextView amount) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.amount = amount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReferralsLinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_referrals_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReferralsLinesBinding bind(View rootView) {
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.description));
        }
        TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
        if (amount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.amount));
        }
        return new ReferralsLinesBinding((LinearLayout) rootView, title, description, amount);
    }
}
