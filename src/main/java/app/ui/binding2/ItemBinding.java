/*
 * Holds the views of one item layout: the ConstraintLayout root, the arrow and icon images, and
 * the title and subtitle texts. The views arrive already found through the constructor, and
 * getRoot and b() both return the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView arrow;

    public final ImageView icon;

    public final TextView subtitle;

    public final TextView title;

    public ItemBinding(ConstraintLayout root, ImageView arrow, ImageView icon, TextView subtitle, TextView title) {
        this.root = root;
        this.arrow = arrow;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }
}
