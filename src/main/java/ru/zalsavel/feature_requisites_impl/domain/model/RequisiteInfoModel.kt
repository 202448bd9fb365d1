/*
 * Holds one requisite's bank, account, TIN, name and default flag, passable through Android
 * bundles.
 */
package ru.zalsavel.feature_requisites_impl.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RequisiteInfoModel(
    val bankName: String,
    val bankAccount: String,
    val tin: String,
    val name: String,
    val isDefault: Boolean
) : Parcelable
