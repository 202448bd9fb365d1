/*
 * Status payload with required type and shotTitle strings, where shotTitle comes from the JSON key
 * short_title, plus an optional detail.
 */
package ru.zalsavel.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusRes(
    val type: String,
    @Json(name = "short_title")
    val shotTitle: String,
    val detail: String?
)
