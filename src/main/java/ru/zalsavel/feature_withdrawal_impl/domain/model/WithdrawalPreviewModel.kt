/*
 * Adds a worked-out commission, the entered amount and the total with commission to the shared
 * withdrawal condition, and also implements CommissionInfo so one object serves where either type
 * is expected.
 */
package ru.zalsavel.feature_withdrawal_impl.domain.model

import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel
import task.CommissionInfo

@Parcelize
data class WithdrawalPreviewModel(
    val commission: BigDecimal,
    val amount: BigDecimal,
    val amountWithCommission: BigDecimal,
    override val commissions: CommissionsModel,
    override val limits: LimitsModel,
    override val withdrawn: WithdrawnModel
) : WithdrawalCondition, CommissionInfo
