package app.profile.views;

import android.widget.TextView;

/** The profile list's name for account.ExitViewHolder (the profile's log-out row), which the row's binder reads. */
public final class ExitViewHolder extends account.ExitViewHolder {
    public ExitViewHolder(TextView root) {
        super(root);
    }
}
