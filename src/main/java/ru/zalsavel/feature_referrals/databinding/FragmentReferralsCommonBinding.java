package ru.zalsavel.feature_referrals.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import taxi.protaxi.R;

/** Binding of layout fragment_referrals_common: the programme's views with the share button (and its label). */
public final class FragmentReferralsCommonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout lnReferralViews;
    public final MaterialButton btnReferralsCommonShare;
    /** The share button's label (the same view as btnReferralsCommonShare). */
    public final TextView tvReferralText;

    private FragmentReferralsCommonBinding(ConstraintLayout rootView, LinearLayout lnReferralViews, MaterialButton btnReferralsCommonShare) {
        this.rootView = rootView;
        this.lnReferralViews = lnReferralViews;
        this.btnReferralsCommonShare = btnReferralsCommonShare;
        this.tvReferralText = btnReferralsCommonShare;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentReferralsCommonBinding bind(View view) {
        return new FragmentReferralsCommonBinding((ConstraintLayout) view,
                Views.require(view, R.id.ln_referral_views),
                Views.require(view, R.id.btn_referrals_common_share));
    }
}
