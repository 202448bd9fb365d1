/*
 * Binds the invitee status filter sheet, whose root is cast to LinearLayout. The radio group is
 * found once and stored under two field names. The three status radios are kept in a fixed order,
 * next to the apply and reset buttons. Every lookup goes through Views.require and fails with
 * NullPointerException naming a missing id.
 */
package ru.zalsavel.feature_referrals.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import taxi.protaxi.R;

/** Binding of layout fragment_referrals_invitees_filter: the invitee status radio buttons (complete, in progress, not complete), Apply and Reset. */
public final class FragmentReferralsInviteesFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioGroup radioGroup;
    /** The same radio group under the name the sheet's Java glue reads (FilterButtonsCallback). */
    public final RadioGroup rgReferralsInviteesFilter;
    /**
     * The constructor's order fixes the mapping: firstRadio is the "complete" button, secondRadio
     * "in progress" and thirdRadio "not complete".
     */
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final MaterialButton btnReferralsInviteesFilterApply;
    public final MaterialButton btnReferralsInviteesFilterReset;

    private FragmentReferralsInviteesFilterBinding(LinearLayout rootView, RadioGroup radioGroup, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, MaterialButton btnReferralsInviteesFilterApply, MaterialButton btnReferralsInviteesFilterReset) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        // Both fields hold the same RadioGroup object, so a check or listener set through either
        // is seen through the other.
        this.rgReferralsInviteesFilter = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.btnReferralsInviteesFilterApply = btnReferralsInviteesFilterApply;
        this.btnReferralsInviteesFilterReset = btnReferralsInviteesFilterReset;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReferralsInviteesFilterBinding bind(View view) {
        // The require calls must follow the constructor's parameter order. Swapping two radio ids
        // would silently swap the statuses that first, second and third stand for.
        return new FragmentReferralsInviteesFilterBinding((LinearLayout) view,
                Views.require(view, R.id.rg_referrals_invitees_filter),
                Views.require(view, R.id.rb_referrals_invitees_filter_complete),
                Views.require(view, R.id.rb_referrals_invitees_filter_in_progress),
                Views.require(view, R.id.rb_referrals_invitees_filter_not_complete),
                Views.require(view, R.id.btn_referrals_invitees_filter_apply),
                Views.require(view, R.id.btn_referrals_invitees_filter_reset));
    }
}
