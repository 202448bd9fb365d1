/*
 * Holds the views of one source row, so an adapter can fill the icon, title, subtitle and amount
 * without looking them up again. The constructor takes the views already found, and getRoot hands
 * back the row's layout.
 */
package items;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** Binding of layout item_replenishment_source: one source row (bank card or a balance). */
public final class ReplenishmentSourceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView ivReplenishmentSourceIcon;
    public final TextView tvReplenishmentSourceAmount;
    public final TextView tvReplenishmentSourceSubtitle;
    public final TextView tvReplenishmentSourceTitle;

    /**
     * The constructor does no null checks, so the caller must pass every view already found in the
     * row.
     */
    public ReplenishmentSourceBinding(ConstraintLayout rootView, ShapeableImageView ivReplenishmentSourceIcon,
            TextView tvReplenishmentSourceAmount, TextView tvReplenishmentSourceSubtitle, TextView tvReplenishmentSourceTitle) {
        this.rootView = rootView;
        this.ivReplenishmentSourceIcon = ivReplenishmentSourceIcon;
        this.tvReplenishmentSourceAmount = tvReplenishmentSourceAmount;
        this.tvReplenishmentSourceSubtitle = tvReplenishmentSourceSubtitle;
        this.tvReplenishmentSourceTitle = tvReplenishmentSourceTitle;
    }

    /**
     * getRoot returns the same ConstraintLayout object as rootView.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
