package ru.zalsavel.feature_withdrawal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_condition_row as a row of the withdrawal conditions sheet: the condition and its value. */
public final class ItemWithdrawalConditionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvConditionRowTitle;
    public final TextView tvConditionRowValue;

    private ItemWithdrawalConditionBinding(LinearLayout rootView, TextView tvConditionRowTitle, TextView tvConditionRowValue) {
        this.rootView = rootView;
        this.tvConditionRowTitle = tvConditionRowTitle;
        this.tvConditionRowValue = tvConditionRowValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemWithdrawalConditionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_condition_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWithdrawalConditionBinding bind(View rootView) {
        return new ItemWithdrawalConditionBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_condition_row_title), rootView.findViewById(R.id.tv_condition_row_value));
    }
}
