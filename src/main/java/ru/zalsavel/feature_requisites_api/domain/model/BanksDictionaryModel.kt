/*
 * Holds a bank dictionary as a list of options, each pairing a value with a title; only the option
 * is Parcelable, so options can go into a Bundle but the whole list holder cannot.
 */
package ru.zalsavel.feature_requisites_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class BanksDictionaryModel(
    val banks: List<BankOptionModel>
) {

    @Parcelize
    data class BankOptionModel(
        val value: String,
        val title: String
    ) : Parcelable

}
