package ru.zalsavel.feature_replenishment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_replenishment_action: a ready amount to tap. */
public final class ItemReplenishmentActionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView tvTitle;

    private ItemReplenishmentActionBinding(FrameLayout rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemReplenishmentActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_replenishment_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReplenishmentActionBinding bind(View rootView) {
        return new ItemReplenishmentActionBinding((FrameLayout) rootView, rootView.findViewById(R.id.tv_title));
    }
}
