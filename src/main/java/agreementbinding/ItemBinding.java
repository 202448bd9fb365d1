/*
 * Holds the views of one agreement row. The static inflate builds the item_agreement layout and
 * finds its text view, and the private constructor only stores the two views.
 */
package agreementbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_agreement: an agreement's row and its text. */
public final class ItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView text;

    private ItemBinding(LinearLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_agreement, parent, false);
        // attachToRoot is false, so the list attaches the row itself; a layout root other than
        // LinearLayout throws ClassCastException.
        return new ItemBinding((LinearLayout) root, root.findViewById(R.id.text));
    }
}
