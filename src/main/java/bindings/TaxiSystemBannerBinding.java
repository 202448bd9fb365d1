/*
 * Binds the taxi system banner of the home screen: inflate builds item_taxi_system_banner and
 * passes its root to bind, which requires the close icon and the shaped content image beneath a
 * ConstraintLayout root. Both views are found once and kept, so callers reach them through the
 * fields instead of searching the tree again.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import taxi.protaxi.R;

/** Binding of item_taxi_system_banner: the taxi system banner of the home screen, its image and close button. */
public final class TaxiSystemBannerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final ShapeableImageView ivItemTaxiSystemBannerContent;

    public TaxiSystemBannerBinding(ConstraintLayout root, ImageView closeButton, ShapeableImageView ivItemTaxiSystemBannerContent) {
        this.root = root;
        this.closeButton = closeButton;
        this.ivItemTaxiSystemBannerContent = ivItemTaxiSystemBannerContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TaxiSystemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the banner root, not parent; the addView
        // below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_taxi_system_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TaxiSystemBannerBinding bind(View rootView) {
        // The close icon is checked before the content image, so when both are absent the message
        // names the close icon's id.
        ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.iv_item_taxi_system_banner_close);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_item_taxi_system_banner_close));
        }
        ShapeableImageView ivItemTaxiSystemBannerContent = ViewBindings.findChildViewById(rootView, R.id.iv_item_taxi_system_banner_content);
        if (ivItemTaxiSystemBannerContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_item_taxi_system_banner_content));
        }
        // A root of any type other than ConstraintLayout throws ClassCastException here.
        return new TaxiSystemBannerBinding((ConstraintLayout) rootView, closeButton, ivItemTaxiSystemBannerContent);
    }
}
