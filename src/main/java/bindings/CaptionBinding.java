package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_caption: a caption whose root is its text view.
 */
public final class CaptionBinding implements ViewBinding {
    public final TextView root;

    public final TextView tvCaption;

    public CaptionBinding(TextView root) {
        this.root = root;
        this.tvCaption = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
