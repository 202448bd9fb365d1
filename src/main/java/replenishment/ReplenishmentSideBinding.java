/*
 * Holds the views of one top-up side row: icon, title, subtitle and arrow. inflate builds the row
 * from item_replenishment_side_row and hands it to bind. bind looks up each view by id in a fixed
 * order and stops at the first one missing, so any binding it returns has all four views.
 */
package replenishment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import taxi.protaxi.R;

/** Binding of layout item_replenishment_side_row: a top-up side's icon, title, subtitle and arrow. */
public final class ReplenishmentSideBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView arrowView;

    private ReplenishmentSideBinding(ConstraintLayout root, ShapeableImageView iconView, TextView titleView,
            TextView subtitleView, ImageView arrowView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.arrowView = arrowView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ReplenishmentSideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so the row takes the parent's layout
        // params while the add itself waits on attachToParent.
        View root = inflater.inflate(R.layout.item_replenishment_side_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReplenishmentSideBinding bind(View rootView) {
        // id always holds the last id tried, so the exception below names the view that was
        // missing. For example, with the icon and title found but no subtitle, the message names
        // the subtitle's id.
        int id = R.id.iv_replenishment_side_icon;
        ShapeableImageView iconView = rootView.findViewById(id);
        if (iconView != null) {
            id = R.id.tv_replenishment_side_title;
            TextView titleView = rootView.findViewById(id);
            if (titleView != null) {
                id = R.id.tv_replenishment_side_subtitle;
                TextView subtitleView = rootView.findViewById(id);
                if (subtitleView != null) {
                    id = R.id.iv_replenishment_side_arrow;
                    ImageView arrowView = rootView.findViewById(id);
                    if (arrowView != null) {
                        return new ReplenishmentSideBinding((ConstraintLayout) rootView, iconView, titleView, subtitleView, arrowView);
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null; getResourceName turns that id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
