package app.profile.views;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The profile list's name for profileinfo.InfoRowViewHolder (a profile row), which the row's binders read. */
public final class InfoRowViewHolder extends profileinfo.InfoRowViewHolder {
    public InfoRowViewHolder(ConstraintLayout root, ImageView iconView, TextView subtitleView, TextView titleView) {
        super(root, iconView, subtitleView, titleView);
    }
}
