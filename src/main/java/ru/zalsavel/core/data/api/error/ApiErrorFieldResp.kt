/*
 * Error details for one request field: the field's name and the messages reported for it.
 */
package ru.zalsavel.core.data.api.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorFieldResp(
    @Json(name = "field") val field: String,
    @Json(name = "messages") val messages: List<String>
)
