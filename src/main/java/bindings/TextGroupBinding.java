package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_text_group: the heading of a group of rows.
 */
public final class TextGroupBinding implements ViewBinding {
    public final TextView root;

    public final TextView tvTextGroup;

    public TextGroupBinding(TextView root, TextView tvTextGroup) {
        this.root = root;
        this.tvTextGroup = tvTextGroup;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
