/*
 * Parcelable street suggestion holding value and street text, plus coordinates that may be null.
 */
package ru.zalsavel.feature_dadata_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalsavel.core.domain.entity.CoordinatesModel

@Parcelize
data class StreetSuggestionModel(
    val value: String,
    val street: String,
    val coordinates: CoordinatesModel?
) : Parcelable
