/*
 * Binds item_banner: inflate builds the layout and hands its root to bind, which requires the
 * shaped banner image under a ConstraintLayout root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import taxi.protaxi.R;

/** Binding of item_banner: one banner image of the home screen. */
public final class BannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView ivBanner;

    public BannerBinding(ConstraintLayout rootView, ShapeableImageView ivBanner) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the banner root itself for bind; the optional addView below
        // attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerBinding bind(View rootView) {
        // iv_banner must lie beneath the root; if it is missing, bind throws NullPointerException
        // naming the id, and a root that is not a ConstraintLayout fails the cast below.
        ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, R.id.iv_banner);
        if (ivBanner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_banner));
        }
        return new BannerBinding((ConstraintLayout) rootView, ivBanner);
    }
}
