/*
 * Holds the views of a card layout: a ConstraintLayout root with an icon and two text views. The
 * constructor only stores the given references, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public CardItemBinding(
            ConstraintLayout constraintLayout,
            ImageView imageView,
            TextView titleTextView,
            TextView subtitleTextView
    ) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.title = titleTextView;
        this.subtitle = subtitleTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Returns the same root view as getRoot.
     */
    public View b() {
        return getRoot();
    }
}
