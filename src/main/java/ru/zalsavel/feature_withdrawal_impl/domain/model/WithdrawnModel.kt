/*
 * Groups the withdrawal balance figures as exact BigDecimal amounts, including minimum and maximum
 * bounds, in a Parcelable value passed alongside commissions and limits.
 */
package ru.zalsavel.feature_withdrawal_impl.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawnModel(
    val allow: BigDecimal,
    val inProgress: BigDecimal,
    val success: BigDecimal,
    val total: BigDecimal,
    val min: BigDecimal,
    val max: BigDecimal
) : Parcelable
