package rk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_bottom_menu: one row of the bottom menu, an icon before its text. */
public final class BottomMenuItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivBottomMenuIcon;
    public final TextView tvBottomMenuText;

    private BottomMenuItemBinding(LinearLayout root, ImageView ivBottomMenuIcon, TextView tvBottomMenuText) {
        this.root = root;
        this.ivBottomMenuIcon = ivBottomMenuIcon;
        this.tvBottomMenuText = tvBottomMenuText;
    }

    public static BottomMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_bottom_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomMenuItemBinding bind(View view) {
        int missingId = R.id.iv_bottom_menu_icon;
        ImageView icon = view.findViewById(missingId);
        if (icon != null) {
            missingId = R.id.tv_bottom_menu_text;
            TextView text = view.findViewById(missingId);
            if (text != null) {
                return new BottomMenuItemBinding((LinearLayout) view, icon, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
