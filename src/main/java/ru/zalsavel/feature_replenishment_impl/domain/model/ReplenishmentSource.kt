/*
 * Models where a replenishment draws money from: a bank card that carries no data, or one specific
 * balance. Both are Parcelable, so they can be put into a Bundle.
 */
package ru.zalsavel.feature_replenishment_impl.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.zalsavel.feature_balances_api.domain.model.BalanceModel

sealed interface ReplenishmentSource : origins.ReplenishmentOrigin {

    @Parcelize
    data object BankCard : ReplenishmentSource, Parcelable

    @Parcelize
    data class Balance(
        val balance: BalanceModel,
    ) : ReplenishmentSource, Parcelable
}
