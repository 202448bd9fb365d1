package circuitbreaker

import api.ReferralApi
import app.referral.model.ReferralModel
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus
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

/** The inviter's conditions and bonus on one line, as a Result. */
suspend fun AgreementRepository.loadInviter(line: Int) = request {
    val inviter = (api as ReferralApi).getInviter(line).data
    val conditions = inviter.conditions
    app.referral.model.InviterModel(
        inviter.line,
        app.referral.model.InviterConditionsModel(
            conditions.description.blocks, conditions.progressPercent, conditions.progressText.orEmpty(),
            conditions.inviterProgressText.orEmpty(), conditions.isComplete,
        ),
        inviter.bonus.orEmpty(),
    )
}

/** One page (from 1) of a line's invitees, filtered by status (null: all), as a Result. */
suspend fun AgreementRepository.loadInvitees(line: Int, page: Int, status: InviteeStatus?) = request {
    (api as ReferralApi).getInvitees(line, page, status?.statusName).data.map { invitee ->
        app.referral.model.InviteeModel(
            invitee.name, invitee.invitationText, invitee.expirationText.orEmpty(), invitee.progressPercent,
            InviteeStatus.entries.firstOrNull { it.statusName == invitee.status } ?: InviteeStatus.UNKNOWN,
            invitee.statusDescription.orEmpty(),
        )
    }
}
