package ru.zalsavel.feature_referrals.presentation.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import taxi.protaxi.R

/** The navigation actions of the referral list (nav_main_inner: nav_referrals). */
object ReferralsFragmentDirections {
    /** To the invitee status filter. */
    fun actionReferralsToReferralsFilters(): NavDirections = ActionOnlyNavDirections(R.id.action_referrals_to_referralsFilters)
}
