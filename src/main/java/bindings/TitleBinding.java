package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_title: a title whose root is its text view.
 */
public final class TitleBinding implements ViewBinding {
    public final TextView root;

    public final TextView tvTitle;

    public TitleBinding(TextView root) {
        this.root = root;
        this.tvTitle = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
