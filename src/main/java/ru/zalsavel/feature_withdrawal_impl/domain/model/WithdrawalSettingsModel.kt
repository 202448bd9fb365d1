/*
 * Carries only the shared withdrawal condition, with no amount, as a Parcelable data class that
 * can be passed between screens.
 */
package ru.zalsavel.feature_withdrawal_impl.domain.model

import kotlinx.parcelize.Parcelize
import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel

@Parcelize
data class WithdrawalSettingsModel(
    override val commissions: CommissionsModel,
    override val limits: LimitsModel,
    override val withdrawn: WithdrawnModel
) : WithdrawalCondition
