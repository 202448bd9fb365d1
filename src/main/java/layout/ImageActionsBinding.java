package layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds references to a layout with a toolbar, an image, two buttons and four text views. getRoot
 * returns the constraint layout root.
 */
public final class ImageActionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ImageView icon;
    public final MaterialToolbar toolbar;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final TextView footer;

    /**
     * Four TextView and two MaterialButton parameters mean swapped arguments still compile. Match
     * the field order.
     */
    public ImageActionsBinding(ConstraintLayout root, MaterialButton firstButton, MaterialButton secondButton, ImageView icon, MaterialToolbar toolbar, TextView title, TextView subtitle, TextView description, TextView footer) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.icon = icon;
        this.toolbar = toolbar;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
