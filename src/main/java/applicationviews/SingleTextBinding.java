/*
 * Wraps the item_single_text row, whose root is itself the TextView, as a ViewBinding: inflate
 * builds the view and hands it to bind, which only casts it.
 */
package applicationviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import taxi.protaxi.R;

/** Binding of item_single_text: a row that is a single text (the date headings of the applications list). */
public final class SingleTextBinding implements ViewBinding {
    public final TextView rootView;

    private SingleTextBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but attaching waits for the
        // flag below.
        View root = inflater.inflate(R.layout.item_single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SingleTextBinding bind(View rootView) {
        return new SingleTextBinding((TextView) rootView);
    }
}
