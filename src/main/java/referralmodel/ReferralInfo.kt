package referralmodel

import ru.zalsavel.feature_referrals.domain.model.ReferralType

/** The referral programme the list is built for: single-line, or by lines (the title then names the line). */
data class ReferralInfo(val type: ReferralType)
