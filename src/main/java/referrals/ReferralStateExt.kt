package referrals

import app.referral.model.InviteeModel
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus

/**
 * The invitees part of the referrals list of one line: the line, the invitees loaded, the status
 * they are filtered by (null: all) and the count the filter row shows.
 */
data class ReferralStateExt(
    val line: Int,
    val invitees: List<InviteeModel>,
    val statusFilter: InviteeStatus?,
    val filterCount: Int
)
