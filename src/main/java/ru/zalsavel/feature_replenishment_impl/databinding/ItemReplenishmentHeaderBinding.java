package ru.zalsavel.feature_replenishment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_replenishment_header: the amount being topped up. */
public final class ItemReplenishmentHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;

    private ItemReplenishmentHeaderBinding(LinearLayout rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemReplenishmentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_replenishment_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReplenishmentHeaderBinding bind(View rootView) {
        return new ItemReplenishmentHeaderBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_title));
    }
}
