/*
 * Shared shape of withdrawal data: commissions, limits and withdrawn totals, which Parcelable
 * implementations must all supply.
 */
package ru.zalsavel.feature_withdrawal_impl.domain.model

import android.os.Parcelable
import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel

interface WithdrawalCondition : Parcelable {

    val commissions: CommissionsModel
    val limits: LimitsModel
    val withdrawn: WithdrawnModel
}
