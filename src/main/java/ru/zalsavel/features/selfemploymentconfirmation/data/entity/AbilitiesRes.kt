/*
 * Holds the single required boolean read from the can_check key of a response.
 */
package ru.zalsavel.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbilitiesRes(
    @Json(name = "can_check")
    val canCheck: Boolean
)
