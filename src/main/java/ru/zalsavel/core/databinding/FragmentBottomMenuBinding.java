/*
 * Binds the bottom menu's views. bind finds the list and then the title under the given view, and
 * casts that view to LinearLayout as the root. If either view is absent, it throws with the id of
 * the first one it could not find.
 */
package ru.zalsavel.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout fragment_bottom_menu for BottomMenuDialog: the title over the menu's list (rv_bottom_menu). */
public final class FragmentBottomMenuBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView menuList;
    public final TextView tvBottomMenuTitle;

    private FragmentBottomMenuBinding(LinearLayout root, RecyclerView menuList, TextView tvBottomMenuTitle) {
        this.root = root;
        this.menuList = menuList;
        this.tvBottomMenuTitle = tvBottomMenuTitle;
    }

    /**
     * missingId is set before each lookup. A missing list reports rv_bottom_menu and the title is
     * not looked for; a present list with a missing title reports tv_bottom_menu_title.
     */
    public static FragmentBottomMenuBinding bind(View view) {
        int missingId = R.id.rv_bottom_menu;
        RecyclerView menuList = view.findViewById(missingId);
        if (menuList != null) {
            missingId = R.id.tv_bottom_menu_title;
            TextView title = view.findViewById(missingId);
            if (title != null) {
                return new FragmentBottomMenuBinding((LinearLayout) view, menuList, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
