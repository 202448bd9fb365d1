/*
 * View binding for one company row: a root ConstraintLayout holding an image and a title text.
 * getRoot returns that layout.
 */
package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CompanyItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final ImageView image;

    /**
     * The arguments come in root, image, title order, which differs from the field order.
     */
    public CompanyItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.image = imageView;
        this.title = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
