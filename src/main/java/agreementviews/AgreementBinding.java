/*
 * Inflates or wraps an agreement row view and finds its required title TextView, handing both out
 * as public fields; inflate always finishes through bind.
 */
package agreementviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import taxi.protaxi.R;

/** Binding of item_agreement: an agreement row, its title text (the row is disabled for an agreement that can't be opened). */
public final class AgreementBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView text;

    private AgreementBinding(LinearLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to the parent only when asked, so bind always gets the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AgreementBinding bind(View rootView) {
        TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            // A layout without the text id fails here, with that id's resource name in the
            // message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text));
        }
        // The root must be a LinearLayout.
        return new AgreementBinding((LinearLayout) rootView, text);
    }
}
