/*
 * Groups an optional Meta, an optional list of T and an optional RequestData, each under its own
 * JSON key.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Items<out T>(
    @Json(name = "meta") val meta: Meta?,
    @Json(name = "items") val items: List<T>?,
    @Json(name = "data") val data: RequestData?
)
