/*
 * Keeps references to one application row's views under its ConstraintLayout root, filled by the
 * constructor alone; nothing here inflates or looks up views, so the caller supplies all five.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_application: icon, title, subtitle and sum of one application.
 */
public final class ApplicationBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView ivApplicationIcon;

    public final TextView tvApplicationSubtitle;

    public final TextView tvApplicationSum;

    public final TextView tvApplicationTitle;

    /**
     * Arguments go in the order icon, subtitle, sum, title; swapping any of the three TextViews
     * still compiles but binds text to the wrong view.
     */
    public ApplicationBinding(ConstraintLayout root, ImageView ivApplicationIcon, TextView tvApplicationSubtitle, TextView tvApplicationSum, TextView tvApplicationTitle) {
        this.root = root;
        this.ivApplicationIcon = ivApplicationIcon;
        this.tvApplicationSubtitle = tvApplicationSubtitle;
        this.tvApplicationSum = tvApplicationSum;
        this.tvApplicationTitle = tvApplicationTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
