/*
 * Parcelable pair of a suggestion's value and city, so it can travel in Bundles.
 */
package ru.zalsavel.feature_dadata_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CitySuggestionModel(
    val value: String,
    val city: String
) : Parcelable
