/*
 * Holds the seven views of one item_requisite row (the root, icon, title, subtitle, default mark,
 * info and end icons) as public fields for the list row that shows a requisite. inflate creates
 * the view under the given parent and hands it to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all six are found.
 */
package requisites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import taxi.protaxi.R;

/** Binding of layout item_requisite: a requisite's icon, title, subtitle, default mark, info and end icons. */
public final class RequisiteBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind casts the view it is passed to ConstraintLayout, so a
     * root of another type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final ShapeableImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView defaultView;
    public final ImageView infoIcon;
    public final ImageView endIcon;

    private RequisiteBinding(ConstraintLayout rootView, ShapeableImageView icon, TextView title, TextView subtitle,
            TextView defaultView, ImageView infoIcon, ImageView endIcon) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.defaultView = defaultView;
        this.infoIcon = infoIcon;
        this.endIcon = endIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the parent's layout params are applied, then adds the view to
     * the parent itself only when attachToParent is true.
     */
    public static RequisiteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_requisite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested checks stop at the first missing child, and id is updated before each lookup so
     * the message names exactly that child. For example, with icon, title and subtitle present but
     * no default mark, it names tv_requisite_default.
     */
    public static RequisiteBinding bind(View rootView) {
        int id = R.id.iv_requisite_icon;
        ShapeableImageView icon = rootView.findViewById(id);
        if (icon != null) {
            id = R.id.tv_requisite_title;
            TextView title = rootView.findViewById(id);
            if (title != null) {
                id = R.id.tv_requisite_subtitle;
                TextView subtitle = rootView.findViewById(id);
                if (subtitle != null) {
                    id = R.id.tv_requisite_default;
                    TextView defaultView = rootView.findViewById(id);
                    if (defaultView != null) {
                        id = R.id.iv_requisite_info;
                        ImageView infoIcon = rootView.findViewById(id);
                        if (infoIcon != null) {
                            id = R.id.iv_requisite_end_icon;
                            ImageView endIcon = rootView.findViewById(id);
                            if (endIcon != null) {
                                // Reached only when all six children were found; the constructor
                                // is private and called only here, so no field of a binding is
                                // ever null.
                                return new RequisiteBinding((ConstraintLayout) rootView, icon, title, subtitle, defaultView, infoIcon, endIcon);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
