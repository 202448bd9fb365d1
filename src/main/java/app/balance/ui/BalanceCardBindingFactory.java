/*
 * Creates the view binding for a balance card item from an inflater and a parent view group. It
 * inflates the card layout, then looks up each required child by id in a fixed order, stopping at
 * the first one that is absent. When every lookup succeeds it returns a BalanceCardBinding built
 * from the root and the found views; otherwise it throws a NullPointerException naming the missing
 * id. The shared INSTANCE holds no state, so one object serves all calls.
 */
package app.balance.ui;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.balance.databinding.BalanceCardBinding;

import c7.f6_2;

import taxi.protaxi.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BalanceCardBindingFactory extends Lambda implements Function2 {
    public static final BalanceCardBindingFactory INSTANCE = new BalanceCardBindingFactory(2);

    public BalanceCardBindingFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        f6_2.n("layoutInflater", inflater);
        f6_2.n("parent", viewGroup);

        // attachToRoot is false: the parent only supplies layout parameters, and the returned view
        // is not added to it.
        View view = inflater.inflate(R.layout.item_balance_card, viewGroup, false);

        // id is set just before each lookup, so when a lookup fails the error names that view.
        int id = R.id.btn_balance_card_replenish;
        Button replenishButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_balance_card_replenish);

        if (replenishButton != null) {
            id = R.id.btn_balance_card_transfer;
            Button transferButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_balance_card_transfer);

            if (transferButton != null) {
                id = R.id.btn_balance_card_withdraw;
                Button withdrawButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_balance_card_withdraw);

                if (withdrawButton != null) {
                    // The inflated root itself must be a ConstraintLayout; any other root type
                    // fails this cast.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.iv_balance_card_logo;
                    ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_balance_card_logo);

                    if (logoImage != null) {
                        id = R.id.tv_balance_card_balance;
                        TextView balanceText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_balance_card_balance);

                        if (balanceText != null) {
                            id = R.id.tv_balance_card_frozen_balance;
                            TextView frozenBalanceText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_balance_card_frozen_balance);

                            if (frozenBalanceText != null) {
                                id = R.id.tv_balance_card_title;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_balance_card_title);

                                if (titleText != null) {
                                    // The root is passed twice, once as the binding's root view
                                    // and once in a child view slot.
                                    return new BalanceCardBinding(constraintLayout, replenishButton, withdrawButton, constraintLayout, logoImage, balanceText, frozenBalanceText, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
