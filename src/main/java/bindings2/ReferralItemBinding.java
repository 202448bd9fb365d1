/*
 * Holds the views of one referral row so a list adapter can fill them without looking each one up
 * again. The constructor takes all five views at once, and getRoot returns the outer linear layout
 * that the row is attached by.
 */
package bindings2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of layout item_referral (an invited driver: name, status, progress and the date limit).
 */
public final class ReferralItemBinding implements ViewBinding {
    /**
     * The layout the other four views sit in; getRoot hands this one out as the row's view.
     */
    public final LinearLayout rootView;
    public final LinearProgressIndicator lpiReferralProgress;
    public final TextView tvReferralDateLimit;
    public final TextView tvReferralName;
    public final TextView tvReferralStatus;

    public ReferralItemBinding(LinearLayout rootView, LinearProgressIndicator lpiReferralProgress, TextView tvReferralDateLimit,
            TextView tvReferralName, TextView tvReferralStatus) {
        this.rootView = rootView;
        this.lpiReferralProgress = lpiReferralProgress;
        this.tvReferralDateLimit = tvReferralDateLimit;
        this.tvReferralName = tvReferralName;
        this.tvReferralStatus = tvReferralStatus;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
