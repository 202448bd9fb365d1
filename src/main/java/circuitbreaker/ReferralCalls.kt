package circuitbreaker

import api.ReferralApi
import app.referral.model.ReferralModel
import ru.zalsavel.feature_referrals.domain.model.ReferralShareType
import ru.zalsavel.feature_referrals.domain.model.ReferralType

/*
 * The referral calls as the referral view models make them on their repository (the generic AgreementRepository
 * built over the referral API), each answer as a Result.
 */

/** The driver's referral programme (its settings), as a Result. */
suspend fun AgreementRepository.loadReferrals() = request {
    val settings = (api as ReferralApi).getSettings().data
    ReferralModel(
        type = ReferralType.entries.firstOrNull { it.typeId == settings.systemType } ?: ReferralType.UNKNOWN,
        activeLines = settings.activeLines,
        terms = settings.description.blocks,
        shareType = if (settings.allowShareLink) ReferralShareType.USING_LINK else ReferralShareType.USING_CONTACTS,
        referralLink = settings.referralLink,
    )
}

/** The programme's lines (number, description, bonus for an invitee on it), as a Result. */
suspend fun AgreementRepository.loadLines() = request {
    (api as ReferralApi).getLines().data.map { line ->
        lineitem.LineItem(line.line, line.description, app.referral.model.BonusAmountModel(line.bonus.amount, line.bonus.currency))
    }
}
