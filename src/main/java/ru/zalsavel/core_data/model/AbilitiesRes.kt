/*
 * Two optional flags read from JSON. A null field means its key was absent or held null.
 */
package ru.zalsavel.core_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbilitiesRes(
    @Json(name = "self_employed_offer")
    val showTalbeNexOffer: Boolean?,
    @Json(name = "can_delete")
    val canDelete: Boolean?
)
