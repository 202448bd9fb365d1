/*
 * A view binding for a bottom menu layout: a LinearLayout root holding a title TextView and the
 * menu's RecyclerView, which callers reach through the public fields.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of layout fragment_bottom_menu: a title over the menu's list, under a LinearLayout. */
public final class BottomMenuBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView rvBottomMenu;
    public final TextView tvBottomMenuTitle;

    public BottomMenuBinding(LinearLayout root, RecyclerView rvBottomMenu, TextView tvBottomMenuTitle) {
        this.root = root;
        this.rvBottomMenu = rvBottomMenu;
        this.tvBottomMenuTitle = tvBottomMenuTitle;
    }

    /**
     * getRoot hands out the same LinearLayout passed in as root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
