package ru.zalsavel.feature_referrals.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import layouts.ContentBinding;
import taxi.protaxi.R;

/** Binding of layout fragment_referrals_common: the programme's views with the share button, and the progress over them. */
public final class FragmentReferralsCommonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout lnReferralViews;
    public final MaterialButton btnReferralsCommonShare;
    /** The share button as the screen's compiled glue (ReferralsRenderLambda) labels it. */
    public final MaterialButton button;
    /** The progress shown while the programme loads (layout_referrals_progress). */
    public final ContentBinding content;

    private FragmentReferralsCommonBinding(ConstraintLayout rootView, LinearLayout lnReferralViews, MaterialButton btnReferralsCommonShare, ContentBinding content) {
        this.rootView = rootView;
        this.lnReferralViews = lnReferralViews;
        this.btnReferralsCommonShare = btnReferralsCommonShare;
        this.button = btnReferralsCommonShare;
        this.content = content;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentReferralsCommonBinding bind(View view) {
        return new FragmentReferralsCommonBinding((ConstraintLayout) view,
                Views.require(view, R.id.ln_referral_views),
                Views.require(view, R.id.btn_referrals_common_share),
                ContentBinding.bind(Views.require(view, R.id.layout_referrals_progress)));
    }
}
