package account;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of item_profile_account_deletion_item (the profile's account deletion row: a single text). */
public class AccountDeletionViewHolder implements ViewBinding {
    public final TextView root;

    public AccountDeletionViewHolder(TextView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
