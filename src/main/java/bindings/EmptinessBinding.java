/*
 * Wraps the message of an empty list, whose root AppCompatTextView is itself the message view.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_emptiness: the message of an empty list.
 */
public final class EmptinessBinding implements ViewBinding {
    public final AppCompatTextView root;

    public final AppCompatTextView tvEmptiness;

    public EmptinessBinding(AppCompatTextView root) {
        this.root = root;
        // root and tvEmptiness refer to the same view, so a change through either one changes the
        // message.
        this.tvEmptiness = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
