/*
 * Generic envelope that pairs a metadata value of type M with a payload of type D, under the keys
 * meta and data.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaWithData<M, D>(
    @Json(name = "meta")
    val meta: M,
    @Json(name = "data")
    val data: D
)
