/*
 * Builds the information card's binding, either by inflating item_info_message or from an already
 * inflated root. bind finds the icon and the text among the root's descendants by their ids. It
 * fails at once with a NullPointerException naming the first id it can't find.
 */
package applicationviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import taxi.protaxi.R;

/** Binding of item_info_message: an information card with its icon and message. */
public final class InfoMessageBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ImageView icon;
    public final TextView text;

    private InfoMessageBinding(MaterialCardView rootView, ImageView icon, TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static InfoMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, then added by hand when asked. Inflating with
        // attaching would return the parent rather than the card, and bind needs the card.
        View root = inflater.inflate(R.layout.item_info_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoMessageBinding bind(View rootView) {
        // Searches the root's descendants for the icon's id.
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon));
        }
        TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text));
        }
        // The root itself must be the MaterialCardView; any other view fails this cast.
        return new InfoMessageBinding((MaterialCardView) rootView, icon, text);
    }
}
