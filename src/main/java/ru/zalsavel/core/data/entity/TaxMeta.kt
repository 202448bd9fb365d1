/*
 * Metadata holding only an optional response_type string.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxMeta(
    @Json(name = "response_type")
    val responseType: String?
)
