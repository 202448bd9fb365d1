/*
 * Binds the home screen's balance card: inflate builds item_balance and passes its root to bind,
 * which locates the withdraw button, icon, sum, title and frozen balance text under it and wraps
 * them with the CardView root. Every child is required, so a layout missing any of these ids fails
 * at bind time with its resource name rather than later when the view is used.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import taxi.protaxi.R;

/** Binding of item_balance: a balance card of the home screen (title, sum, frozen part, icon, withdraw button). */
public final class BalanceBinding implements ViewBinding {
    public final CardView rootView;
    public final MaterialButton btnBalanceWithdraw;
    public final ImageView ivBalanceIcon;
    public final TextView amount;
    public final TextView title;
    public final TextView tvFrozenBalance;

    public BalanceBinding(CardView rootView, MaterialButton btnBalanceWithdraw, ImageView ivBalanceIcon, TextView amount, TextView title, TextView tvFrozenBalance) {
        this.rootView = rootView;
        this.btnBalanceWithdraw = btnBalanceWithdraw;
        this.ivBalanceIcon = ivBalanceIcon;
        this.amount = amount;
        this.title = title;
        this.tvFrozenBalance = tvFrozenBalance;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static BalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so that inflate returns the card itself, not parent; parent
        // still supplies the layout parameters.
        View root = inflater.inflate(R.layout.item_balance, parent, false);
        if (attachToParent) {
            // The card is added before bind runs, so it stays attached to parent even if a lookup
            // fails; parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static BalanceBinding bind(View rootView) {
        // Checks run in the order button, icon, sum, title, frozen balance, so the first absent id
        // in that order is the one reported.
        MaterialButton btnBalanceWithdraw = ViewBindings.findChildViewById(rootView, R.id.btn_balance_withdraw);
        if (btnBalanceWithdraw == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_balance_withdraw));
        }
        ImageView ivBalanceIcon = ViewBindings.findChildViewById(rootView, R.id.iv_balance_icon);
        if (ivBalanceIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_balance_icon));
        }
        // The sum text view is exposed as amount and the title view as title, not under their id
        // names.
        TextView amount = ViewBindings.findChildViewById(rootView, R.id.tv_balance_sum);
        if (amount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_balance_sum));
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_balance_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_balance_title));
        }
        TextView tvFrozenBalance = ViewBindings.findChildViewById(rootView, R.id.tv_frozen_balance);
        if (tvFrozenBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_frozen_balance));
        }
        // The root must be a CardView, otherwise this cast throws ClassCastException even after
        // all lookups have succeeded.
        return new BalanceBinding((CardView) rootView, btnBalanceWithdraw, ivBalanceIcon, amount, title, tvFrozenBalance);
    }
}
