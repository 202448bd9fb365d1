/*
 * Binds the views of one bottom menu row. inflate builds the row from its layout and then goes
 * through bind, which finds the icon and the text by id and throws at once if either is absent, so
 * a binding always holds both views.
 */
package rk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import taxi.protaxi.R;

/** Binding of item_bottom_menu: a row of a bottom menu (icon and text). */
public final class BottomMenuItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBottomMenuIcon;
    public final TextView tvBottomMenuText;

    private BottomMenuItemBinding(LinearLayout rootView, ImageView ivBottomMenuIcon, TextView tvBottomMenuText) {
        this.rootView = rootView;
        this.ivBottomMenuIcon = ivBottomMenuIcon;
        this.tvBottomMenuText = tvBottomMenuText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the row the parent's layout params without attaching it;
        // attachToParent then decides whether it is added.
        View root = inflater.inflate(R.layout.item_bottom_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomMenuItemBinding bind(View rootView) {
        ImageView ivBottomMenuIcon = ViewBindings.findChildViewById(rootView, R.id.iv_bottom_menu_icon);
        if (ivBottomMenuIcon == null) {
            // The message names the id's resource, so a layout that lacks the view shows which one
            // is absent.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_bottom_menu_icon));
        }
        TextView tvBottomMenuText = ViewBindings.findChildViewById(rootView, R.id.tv_bottom_menu_text);
        if (tvBottomMenuText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_bottom_menu_text));
        }
        // The root must be a LinearLayout; any other root type throws ClassCastException here.
        return new BottomMenuItemBinding((LinearLayout) rootView, ivBottomMenuIcon, tvBottomMenuText);
    }
}
