/*
 * Holds the info message screen's views under a LinearLayout root: toolbar, icon, title, subtitle
 * and the action ProgressButton. bind fetches each view with the private require helper in
 * argument order, so the first missing id is the one reported, then passes them to the
 * constructor; getRoot returns the root.
 */
package ru.zalsavel.feature_info_message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import button.ProgressButton;
import com.google.android.material.appbar.MaterialToolbar;
import taxi.protaxi.R;

/** Binding of layout fragment_info_message: toolbar, icon, title, subtitle and the action button. */
public final class FragmentInfoMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final ImageView ivInfoMessageIcon;
    public final TextView tvInfoMessageTitle;
    public final TextView tvInfoMessageSubtitle;
    public final ProgressButton btnInfoMessageAction;

    private FragmentInfoMessageBinding(LinearLayout rootView, MaterialToolbar toolbar, ImageView ivInfoMessageIcon,
            TextView tvInfoMessageTitle, TextView tvInfoMessageSubtitle, ProgressButton btnInfoMessageAction) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivInfoMessageIcon = ivInfoMessageIcon;
        this.tvInfoMessageTitle = tvInfoMessageTitle;
        this.tvInfoMessageSubtitle = tvInfoMessageSubtitle;
        this.btnInfoMessageAction = btnInfoMessageAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentInfoMessageBinding bind(View view) {
        return new FragmentInfoMessageBinding((LinearLayout) view,
                require(view, R.id.tb_info_message),
                require(view, R.id.iv_info_message_icon),
                require(view, R.id.tv_info_message_title),
                require(view, R.id.tv_info_message_subtitle),
                require(view, R.id.btn_info_message_action));
    }

    /**
     * Throws a NullPointerException with the id's resource name when the view is absent; the
     * view's type is not checked here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked, so a view of the wrong type fails with a ClassCastException where
        // bind passes it to the constructor, not with the missing-view message.
        return (T) view;
    }
}
