/*
 * Holds the views of one home menu bar tile: inflate builds the tile's layout and hands its root
 * to bind, which finds the badge, icon and title under that root and stops with an exception when
 * any of them is absent. The binding keeps only references to these views. getRoot returns the
 * card root, which the adapter or parent then displays.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalsavel.component.badge.Badge;
import taxi.protaxi.R;

/** Binding of item_home_menu_bar_single: the home menu bar's tile when it holds a single module. */
public final class HomeMenuBarSingleItemViewHolder implements ViewBinding {
    public final CardView rootView;
    public final Badge badge;
    public final ImageView ivHomeMenuBarSingle;
    public final TextView title;

    public HomeMenuBarSingleItemViewHolder(CardView rootView, Badge badge, ImageView ivHomeMenuBarSingle, TextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.ivHomeMenuBarSingle = ivHomeMenuBarSingle;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static HomeMenuBarSingleItemViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the tile's own root rather than
        // parent, while parent still supplies the layout parameters; attaching is done by hand
        // just below.
        View root = inflater.inflate(R.layout.item_home_menu_bar_single, parent, false);
        if (attachToParent) {
            // This runs before bind, so the tile is already in parent even if a lookup then
            // throws; parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeMenuBarSingleItemViewHolder bind(View rootView) {
        // Lookups run in the order badge, icon, title, so when several ids are absent the
        // exception names the badge first; a root that is not a CardView passes these checks but
        // fails the cast below with ClassCastException.
        Badge badge = ViewBindings.findChildViewById(rootView, R.id.bg_home_menu_bar_single_badge);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bg_home_menu_bar_single_badge));
        }
        ImageView ivHomeMenuBarSingle = ViewBindings.findChildViewById(rootView, R.id.iv_home_menu_bar_single);
        if (ivHomeMenuBarSingle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_home_menu_bar_single));
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_home_menu_bar_single_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_home_menu_bar_single_title));
        }
        return new HomeMenuBarSingleItemViewHolder((CardView) rootView, badge, ivHomeMenuBarSingle, title);
    }
}
