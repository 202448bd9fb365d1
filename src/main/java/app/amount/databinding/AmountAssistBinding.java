/*
 * Holds the amount-assist bar's views so callers reach its two button cards directly, without
 * looking them up; getRoot hands back the outer layout, as ViewBinding requires.
 */
package app.amount.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Binding of the amount-assist bar under a sum field: "whole amount" and "limits and commissions". */
public final class AmountAssistBinding implements ViewBinding {
    /**
     * The bar's outer layout; getRoot returns it, so whoever adds the bar to the screen uses this
     * view.
     */
    public final LinearLayout rootView;
    public final CardView cvAmountAssistButtonsBarWholeAmount;
    public final CardView cvAmountAssistButtonsBarLimitsAndCommissions;

    public AmountAssistBinding(LinearLayout rootView, CardView cvAmountAssistButtonsBarWholeAmount,
            CardView cvAmountAssistButtonsBarLimitsAndCommissions) {
        this.rootView = rootView;
        this.cvAmountAssistButtonsBarWholeAmount = cvAmountAssistButtonsBarWholeAmount;
        this.cvAmountAssistButtonsBarLimitsAndCommissions = cvAmountAssistButtonsBarLimitsAndCommissions;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
