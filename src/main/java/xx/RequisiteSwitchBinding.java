/*
 * Binds item_requisite_switch to its LinearLayout root, the switch and the overlay view. bind
 * looks up the switch first and the overlay second, throwing NullPointerException with the id's
 * resource name for the first one missing. A layout lacking both therefore reports only the
 * switch.
 */
package xx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import taxi.protaxi.R;

/**
 * Binding of item_requisite_switch: a switch of a requisite form, under a transparent overlay that takes
 * the row's taps (util.sequence.DelegateBlock's default kind sets its click), so the switch changes only
 * through the form's state.
 */
public final class RequisiteSwitchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SwitchMaterial switchRequisite;
    public final View viewTalsaRixDefaultOverlay;

    private RequisiteSwitchBinding(LinearLayout rootView, SwitchMaterial switchRequisite, View viewTalsaRixDefaultOverlay) {
        this.rootView = rootView;
        this.switchRequisite = switchRequisite;
        this.viewTalsaRixDefaultOverlay = viewTalsaRixDefaultOverlay;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated unattached and added to parent only when attachToParent is true; with
     * true, parent must not be null.
     */
    public static RequisiteSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_requisite_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RequisiteSwitchBinding bind(View rootView) {
        // ViewBindings.findChildViewById searches under the root's children, not the root itself,
        // and returns null when the id is absent.
        SwitchMaterial switchRequisite = ViewBindings.findChildViewById(rootView, R.id.switch_requisite);
        if (switchRequisite == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_requisite));
        }
        View overlay = ViewBindings.findChildViewById(rootView, R.id.view_talsa_rix_default_overlay);
        if (overlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_talsa_rix_default_overlay));
        }
        // The root is cast to LinearLayout; a layout with another root type throws
        // ClassCastException here.
        return new RequisiteSwitchBinding((LinearLayout) rootView, switchRequisite, overlay);
    }
}
