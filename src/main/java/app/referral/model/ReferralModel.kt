package app.referral.model

import ru.zalsavel.feature_referrals.domain.model.ReferralShareType
import ru.zalsavel.feature_referrals.domain.model.ReferralType
import work.upstarts.editorjskit.models.EJBlock

/**
 * The driver's referral programme: its kind, how many lines are active, its terms (rich-text blocks), how an
 * invitation is shared (by the driver's link when the programme allows it, else through the park) and the link.
 */
data class ReferralModel(
    @JvmField val type: ReferralType,
    @JvmField val activeLines: Int,
    @JvmField val terms: List<EJBlock>,
    @JvmField val shareType: ReferralShareType,
    @JvmField val referralLink: String?,
)
