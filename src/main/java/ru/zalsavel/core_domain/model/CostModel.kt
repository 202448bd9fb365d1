/*
 * Parcelable amount stored as a BigDecimal, paired with the currency it is expressed in.
 */
package ru.zalsavel.core_domain.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class CostModel(
    val value: BigDecimal,
    val currency: CurrencyModel
) : Parcelable
