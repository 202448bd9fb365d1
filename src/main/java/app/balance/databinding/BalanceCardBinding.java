/*
 * Holds the views of the balance card layout, so code that fills the card reaches them as fields
 * instead of looking each one up by id; getRoot hands the outer layout to whoever attaches the
 * card.
 */
package app.balance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout item_balance_card; the root is also the card whose outline is rounded. */
public final class BalanceCardBinding implements ViewBinding {
    /**
     * The outer layout, kept apart from cardLayout; it is the view getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final Button btnBalanceCardReplenish;
    public final Button btnBalanceCardWithdraw;
    public final ConstraintLayout cardLayout;
    public final ImageView ivBalanceCardLogo;
    public final TextView tvBalanceCardBalance;
    public final TextView tvBalanceCardFrozenBalance;
    public final TextView tvBalanceCardTitle;

    /**
     * Stores each view exactly as given and checks none of them, so whoever builds the binding
     * must pass views from the same inflated layout.
     */
    public BalanceCardBinding(ConstraintLayout rootView, Button btnBalanceCardReplenish, Button btnBalanceCardWithdraw,
            ConstraintLayout cardLayout, ImageView ivBalanceCardLogo, TextView tvBalanceCardBalance,
            TextView tvBalanceCardFrozenBalance, TextView tvBalanceCardTitle) {
        this.rootView = rootView;
        this.btnBalanceCardReplenish = btnBalanceCardReplenish;
        this.btnBalanceCardWithdraw = btnBalanceCardWithdraw;
        this.cardLayout = cardLayout;
        this.ivBalanceCardLogo = ivBalanceCardLogo;
        this.tvBalanceCardBalance = tvBalanceCardBalance;
        this.tvBalanceCardFrozenBalance = tvBalanceCardFrozenBalance;
        this.tvBalanceCardTitle = tvBalanceCardTitle;
    }

    @Override
    public View getRoot() {
        // Returns the stored root, never a new view.
        return rootView;
    }
}
