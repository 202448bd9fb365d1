/*
 * Wraps the item_profile_switch layout, whose root is a LinearLayout, and exposes it through root
 * and getRoot.
 */
package app.switches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_profile_switch: a profile row that the whole row's tap toggles. */
public final class ProfileSwitchBinding implements ViewBinding {
    public final LinearLayout root;

    private ProfileSwitchBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ProfileSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false so the parent's layout params are used
        // without attaching it. It is added to the parent only when the caller asks.
        View root = inflater.inflate(R.layout.item_profile_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileSwitchBinding bind(View root) {
        // Throws ClassCastException when the view is not a LinearLayout.
        return new ProfileSwitchBinding((LinearLayout) root);
    }
}
