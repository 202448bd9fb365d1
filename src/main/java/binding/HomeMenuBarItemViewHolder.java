/*
 * Wraps item_home_menu_bar for the home menu bar's module tiles: inflate builds the CardView and
 * hands it to bind, which finds the badge, icon and title under it and stops at the first one
 * missing.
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

/** Binding of item_home_menu_bar: a module tile of the home menu bar (icon, title, count badge). */
public final class HomeMenuBarItemViewHolder implements ViewBinding {
    public final CardView rootView;
    public final Badge badge;
    public final ImageView ivHomeMenuBar;
    public final TextView title;

    public HomeMenuBarItemViewHolder(CardView rootView, Badge badge, ImageView ivHomeMenuBar, TextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.ivHomeMenuBar = ivHomeMenuBar;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static HomeMenuBarItemViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params; addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.item_home_menu_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeMenuBarItemViewHolder bind(View rootView) {
        // Only the root's descendants are searched, and each required child is checked in turn, so
        // a tile without its badge fails here before the icon or title is looked up.
        Badge badge = ViewBindings.findChildViewById(rootView, R.id.bg_home_menu_bar_badge);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bg_home_menu_bar_badge));
        }
        ImageView ivHomeMenuBar = ViewBindings.findChildViewById(rootView, R.id.iv_home_menu_bar);
        if (ivHomeMenuBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_home_menu_bar));
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_home_menu_bar_title);
        if (title == null) {
            // The exception names the missing view by its full resource name, read from the root's
            // resources.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_home_menu_bar_title));
        }
        // The root is cast to CardView only after all three children were found.
        return new HomeMenuBarItemViewHolder((CardView) rootView, badge, ivHomeMenuBar, title);
    }
}
