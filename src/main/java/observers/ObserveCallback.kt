package observers

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.referrals.InviteeStatusFilter
import app.referrals.ReferralsTermsNavigation
import taxi.protaxi.R

/**
 * A screen's state or side-effect consumer for orbit's observe, by kind: 22 hands a referral list
 * state to its model watcher (the target); 23 carries out a referral list side effect in its
 * fragment (the target): the terms dialog, or the invitee filter opened with the current status.
 */
class ObserveCallback(val kind: Int, private val target: Any) : suspend (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any) {
        if (kind == 22) {
            (target as (Any) -> Unit).invoke(value)
            return
        }
        val navController = (target as Fragment).findNavController()
        when (value) {
            ReferralsTermsNavigation.INSTANCE -> navController.navigate(R.id.action_referralsFragment_to_referralsTermsDialog)
            is InviteeStatusFilter -> navController.navigate(
                R.id.action_referralsFragment_to_referralsInviteeFilterFragment,
                bundleOf("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_ARG_KEY" to value.selectedStatus)
            )
        }
    }
}
