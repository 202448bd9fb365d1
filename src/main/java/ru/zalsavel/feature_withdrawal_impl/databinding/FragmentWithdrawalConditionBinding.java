/*
 * Gives typed access to an inflated withdrawal conditions layout: the caller inflates it and
 * passes the root to bind, which keeps the root and its list.
 */
package ru.zalsavel.feature_withdrawal_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout fragment_withdrawal_condition: the withdrawal conditions sheet's list. */
public final class FragmentWithdrawalConditionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private FragmentWithdrawalConditionBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWithdrawalConditionBinding bind(View rootView) {
        // A root that is not a LinearLayout fails the cast; the list lookup is unchecked, so a
        // layout lacking it leaves recyclerView null.
        return new FragmentWithdrawalConditionBinding((LinearLayout) rootView, rootView.findViewById(R.id.rv_withdrawal_condition));
    }
}
