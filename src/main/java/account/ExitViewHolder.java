package account;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of item_profile_exit_item (the profile's log-out row: a single text). */
public class ExitViewHolder implements ViewBinding {
    public final TextView root;

    public ExitViewHolder(TextView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
