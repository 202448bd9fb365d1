package ru.zalsavel.feature_replenishment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_replenishment_source: one source row. */
public final class ItemReplenishmentSourceBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private ItemReplenishmentSourceBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemReplenishmentSourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_replenishment_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemReplenishmentSourceBinding((ConstraintLayout) root);
    }
}
