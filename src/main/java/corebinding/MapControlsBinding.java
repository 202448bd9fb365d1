package corebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import taxi.protaxi.R;

/**
 * One binding class for three small layouts, as the compiled code names them all: the sticky footer of the order
 * details (layout layout_order_details_footer: the status description and the positive and negative buttons),
 * the light progress over the operation details (a FrameLayout, root only) and the operation details' receipt row
 * (icon, title and arrow, built by ApplicationDetailsReducer). The views a layout lacks stay null.
 */
public final class MapControlsBinding implements ViewBinding {
    public final View root;
    public final View btnOrderDetailsPositive;
    public final View btnOrderDetailsNegative;
    public final View statusDescriptionText;
    public final View iconView;
    public final View arrowView;
    public final View titleView;

    private MapControlsBinding(ConstraintLayout root, MaterialButton positive, MaterialButton negative, TextView description) {
        this.root = root;
        this.btnOrderDetailsPositive = positive;
        this.btnOrderDetailsNegative = negative;
        this.statusDescriptionText = description;
        this.iconView = null;
        this.arrowView = null;
        this.titleView = null;
    }

    private MapControlsBinding(FrameLayout progress) {
        this.root = progress;
        this.btnOrderDetailsPositive = null;
        this.btnOrderDetailsNegative = null;
        this.statusDescriptionText = null;
        this.iconView = null;
        this.arrowView = null;
        this.titleView = null;
    }

    /** The receipt row (layout kind 1): its root, receipt icon, arrow and title. */
    public MapControlsBinding(ConstraintLayout root, ImageView icon, ImageView arrow, TextView title, int kind) {
        this.root = root;
        this.btnOrderDetailsPositive = null;
        this.btnOrderDetailsNegative = null;
        this.statusDescriptionText = null;
        this.iconView = icon;
        this.arrowView = arrow;
        this.titleView = title;
    }

    /** Inflates the footer for [parent] without attaching it; the caller adds it where it belongs. */
    public static MapControlsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.layout_order_details_footer, parent, false));
    }

    /** A FrameLayout is the light progress (nothing inside it is bound); any other view is the footer. */
    public static MapControlsBinding bind(View view) {
        if (view instanceof FrameLayout) {
            return new MapControlsBinding((FrameLayout) view);
        }
        int[] ids = {R.id.btn_order_details_positive, R.id.btn_order_details_negative, R.id.tv_order_details_status_description};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new MapControlsBinding((ConstraintLayout) view, (MaterialButton) views[0], (MaterialButton) views[1], (TextView) views[2]);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
