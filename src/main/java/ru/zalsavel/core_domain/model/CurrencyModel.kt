/*
 * Parcelable currency identified by a code and carrying a symbol for display.
 */
package ru.zalsavel.core_domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyModel(
    val code: String,
    val symbol: String
) : Parcelable
