/*
 * Holds the views of one replenishment source row. inflate builds the row from
 * item_replenishment_source, and the private constructor then looks up the icon and three text
 * views inside that root once, so callers read fields instead of searching the tree.
 */
package ru.zalsavel.feature_replenishment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_replenishment_source: one source row (icon, title, subtitle, the amount on it). */
public final class ItemReplenishmentSourceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvAmount;

    /**
     * Each lookup searches only this row's tree; an id absent from the layout leaves its field
     * null.
     */
    private ItemReplenishmentSourceBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivIcon = rootView.findViewById(R.id.iv_replenishment_source_icon);
        this.tvTitle = rootView.findViewById(R.id.tv_replenishment_source_title);
        this.tvSubtitle = rootView.findViewById(R.id.tv_replenishment_source_subtitle);
        this.tvAmount = rootView.findViewById(R.id.tv_replenishment_source_amount);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemReplenishmentSourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, but passing parent still gives the root layout params
        // that fit it. With attachToParent true, parent must be non-null. The root must be a
        // ConstraintLayout, or the cast below throws.
        View root = inflater.inflate(R.layout.item_replenishment_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemReplenishmentSourceBinding((ConstraintLayout) root);
    }
}
