/*
 * Holds the order details sheet's views in final fields, reachable only through bind because the
 * constructor is private. bind looks up eleven views in a fixed id order and stops at the first
 * missing one with a NullPointerException naming its resource. It then casts each found view by
 * its position to the field's type. The position of each id in the array and the index read in the
 * constructor call must stay in step.
 */
package orderbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/**
 * Binding of layout_order_details, the content of the order details sheet (modal, and embedded on
 * the orders map): badge, profession, cost, dates, address, its comment, requirements, the close
 * button and the progress overlay.
 */
public final class BottomSheetBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout; getRoot returns it with this narrower type
     * rather than plain View.
     */
    public final RelativeLayout root;

    /**
     * Kept as a plain View: views[0] is passed without a cast, so any view type under
     * cv_order_details is accepted.
     */
    public final View orderDetailsCard;

    public final ConstraintLayout clOrderDetails;

    public final ImageView ivOrderDetailsClose;

    public final TextView tvOrderDetailsBadge;

    public final TextView professionText;

    public final TextView costText;

    public final TextView dateText;

    public final TextView addressText;

    public final TextView addressCommentText;

    public final TextView requirementsText;

    public final FrameLayout flOrderDetailsProgress;

    private BottomSheetBinding(RelativeLayout root, View orderDetailsCard, ConstraintLayout clOrderDetails, ImageView ivOrderDetailsClose,
            TextView tvOrderDetailsBadge, TextView professionText, TextView costText, TextView dateText, TextView addressText,
            TextView addressCommentText, TextView requirementsText, FrameLayout flOrderDetailsProgress) {
        this.root = root;
        this.orderDetailsCard = orderDetailsCard;
        this.clOrderDetails = clOrderDetails;
        this.ivOrderDetailsClose = ivOrderDetailsClose;
        this.tvOrderDetailsBadge = tvOrderDetailsBadge;
        this.professionText = professionText;
        this.costText = costText;
        this.dateText = dateText;
        this.addressText = addressText;
        this.addressCommentText = addressCommentText;
        this.requirementsText = requirementsText;
        this.flOrderDetailsProgress = flOrderDetailsProgress;
    }

    public static BottomSheetBinding bind(View view) {
        // views[i] holds the view for ids[i], and the constructor call reads them by index. For
        // example, views[2] must be the close ImageView, so inserting an id in the middle shifts
        // every later index.
        int[] ids = {
                R.id.cv_order_details, R.id.cl_order_details, R.id.iv_order_details_close, R.id.tv_order_details_badge,
                R.id.tv_order_details_profession, R.id.tv_order_details_cost, R.id.tv_order_details_date,
                R.id.tv_order_details_address, R.id.tv_order_details_address_comment, R.id.tv_order_details_requirements,
                R.id.fl_order_details_progress,
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its package:type/name form, so the
                // message names the missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast throws ClassCastException if the layout gives that id a different view type.
        return new BottomSheetBinding((RelativeLayout) view, views[0], (ConstraintLayout) views[1], (ImageView) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7],
                (TextView) views[8], (TextView) views[9], (FrameLayout) views[10]);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
