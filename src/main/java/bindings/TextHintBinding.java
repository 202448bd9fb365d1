/*
 * Inflates item_text_hint and wraps its root TextView, which also serves as the hint text view
 * tvTextHint.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/**
 * Binding of item_text_hint: a hint line whose root is its text view.
 */
public final class TextHintBinding implements ViewBinding {
    public final TextView root;

    public final TextView tvTextHint;

    public TextHintBinding(TextView root) {
        this.root = root;
        this.tvTextHint = root;
    }

    public static TextHintBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated unattached and never added here, so the caller must put it into
        // parent; a root that is not a TextView fails the cast below.
        View view = inflater.inflate(R.layout.item_text_hint, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new TextHintBinding((TextView) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
