/*
 * View binding whose root is a FrameLayout around a single ImageView. getRoot returns the frame,
 * and image gives direct access to the picture view.
 */
package views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {
    public final ImageView image;
    public final FrameLayout rootView;

    public ImageBinding(FrameLayout frameLayout, ImageView imageView) {
        this.rootView = frameLayout;
        this.image = imageView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
