/*
 * Wraps a single value of type T under the JSON key item.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item<out T>(
    @Json(name = "item") val item: T
)
