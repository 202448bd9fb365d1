/*
 * Binds a replenishment source or target row: the root is cast to ConstraintLayout, and its label
 * and content texts are found by id. inflate always inflates without attaching and adds the row to
 * parent afterwards, so bind receives the row itself whichever flag is passed.
 */
package ru.zalsavel.feature_replenishment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_replenishment_side: a source or target row (its label and content). */
public final class ItemReplenishmentSideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvLabel;
    public final TextView tvContent;

    private ItemReplenishmentSideBinding(ConstraintLayout rootView, TextView tvLabel, TextView tvContent) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
        this.tvContent = tvContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemReplenishmentSideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the returned view the row, not parent. With attachToParent
        // true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_replenishment_side, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReplenishmentSideBinding bind(View rootView) {
        // Uses findViewById directly, with no check, so a missing id leaves that text field null
        // instead of throwing.
        return new ItemReplenishmentSideBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.tv_replenishment_side_label), rootView.findViewById(R.id.tv_replenishment_side_content));
    }
}
