/*
 * Binds the item_requisite row layout to typed fields. inflate builds the view unattached and adds
 * it to the parent only when asked, then calls bind. bind looks up each child by id and throws as
 * soon as one is missing, naming that id's resource. The private constructor sets every field
 * once, so a binding holds the views of a single inflated row.
 */
package xx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import taxi.protaxi.R;

/** Binding of item_requisite: a requisite row's icon, title, subtitle, default badge, info button and end icon. */
public final class RequisiteItemBinding implements ViewBinding {
    /**
     * The layout's root, which getRoot returns.
     */
    public final ConstraintLayout root;
    public final ShapeableImageView ivRequisiteIcon;
    public final TextView tvRequisiteTitle;
    public final TextView tvRequisiteSubtitle;
    public final TextView tvRequisiteDefault;
    public final ImageView ivRequisiteInfo;
    public final ImageView ivRequisiteEndIcon;

    private RequisiteItemBinding(ConstraintLayout root, ShapeableImageView ivRequisiteIcon, TextView tvRequisiteTitle,
            TextView tvRequisiteSubtitle, TextView tvRequisiteDefault, ImageView ivRequisiteInfo, ImageView ivRequisiteEndIcon) {
        this.root = root;
        this.ivRequisiteIcon = ivRequisiteIcon;
        this.tvRequisiteTitle = tvRequisiteTitle;
        this.tvRequisiteSubtitle = tvRequisiteSubtitle;
        this.tvRequisiteDefault = tvRequisiteDefault;
        this.ivRequisiteInfo = ivRequisiteInfo;
        this.ivRequisiteEndIcon = ivRequisiteEndIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attach false and adding the view afterwards lets both cases share the bind
     * path. With attachToParent true, parent must not be null.
     */
    public static RequisiteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_requisite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RequisiteItemBinding bind(View rootView) {
        // The order of the ids is the constructor's argument order: views[0] is the icon and
        // views[5] the end icon. Adding a view means changing both in step.
        int[] ids = {R.id.iv_requisite_icon, R.id.tv_requisite_title, R.id.tv_requisite_subtitle, R.id.tv_requisite_default,
                R.id.iv_requisite_info, R.id.iv_requisite_end_icon};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The check runs inside the loop, so only the first missing id is reported.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException.
        return new RequisiteItemBinding((ConstraintLayout) rootView, (ShapeableImageView) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], (ImageView) views[4], (ImageView) views[5]);
    }
}
