package corebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import taxi.protaxi.R;

/**
 * Binding of the sticky footer of the order details (layout layout_order_details_footer): the status
 * description and the positive and negative buttons.
 */
public final class MapControlsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View btnOrderDetailsPositive;
    public final View btnOrderDetailsNegative;
    public final View statusDescriptionText;

    private MapControlsBinding(ConstraintLayout root, MaterialButton positive, MaterialButton negative, TextView description) {
        this.root = root;
        this.btnOrderDetailsPositive = positive;
        this.btnOrderDetailsNegative = negative;
        this.statusDescriptionText = description;
    }

    /** Inflates the footer for [parent] without attaching it; the caller adds it where it belongs. */
    public static MapControlsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.layout_order_details_footer, parent, false));
    }

    public static MapControlsBinding bind(View view) {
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
    public ConstraintLayout getRoot() {
        return root;
    }
}
