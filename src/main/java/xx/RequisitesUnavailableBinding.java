/*
 * Binds item_requisites_unavailable to its LinearLayout root and its message text view. inflate
 * builds the view unattached, adds it to parent when asked, then calls bind. bind finds tv_message
 * under the root.
 */
package xx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import taxi.protaxi.R;

/** Binding of item_requisites_unavailable: the message shown when requisites can't be added. */
public final class RequisitesUnavailableBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvMessage;

    private RequisitesUnavailableBinding(LinearLayout rootView, TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must not be null, since the view is added to it after
     * inflating.
     */
    public static RequisitesUnavailableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_requisites_unavailable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RequisitesUnavailableBinding bind(View rootView) {
        // findChildViewById returns null when the id is not under the root; that case is turned
        // into an exception naming the id's resource.
        TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_message));
        }
        // The root is cast to LinearLayout, so a layout with another root type throws
        // ClassCastException.
        return new RequisitesUnavailableBinding((LinearLayout) rootView, tvMessage);
    }
}
