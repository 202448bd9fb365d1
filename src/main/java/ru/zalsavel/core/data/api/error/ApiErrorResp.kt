/*
 * Error body returned by the API. Every property has a default, so any may be absent from the
 * JSON, with code falling back to 0.
 */
package ru.zalsavel.core.data.api.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorResp(
    @Json(name = "title") val title: String? = null,
    @Json(name = "detail") val detail: String? = null,
    @Json(name = "event") val event: String? = null,
    @Json(name = "fields") val fields: List<ApiErrorFieldResp>? = null,
    @Json(name = "code") val code: Int = 0
)
