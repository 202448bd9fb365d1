/*
 * Keeps the root layout and the title, subtitle and icon views of one profile row exactly as its
 * constructor receives them, and hands that root back as the binding's view.
 */
package profileinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of item_profile_info_row_item (a profile row: title, value and an icon at the right). */
public class InfoRowViewHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public InfoRowViewHolder(ConstraintLayout root, ImageView iconView, TextView subtitleView, TextView titleView) {
        this.root = root;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * The root returned is the ConstraintLayout given first to the constructor, never a new view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
