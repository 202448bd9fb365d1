package app.profile.views;

import android.widget.TextView;

/** The profile list's name for account.AccountDeletionViewHolder (the profile's account deletion row), which the row's binder reads. */
public final class AccountDeletionViewHolder extends account.AccountDeletionViewHolder {
    public AccountDeletionViewHolder(TextView root) {
        super(root);
    }
}
