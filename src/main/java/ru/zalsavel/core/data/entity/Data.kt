/*
 * Wraps a single payload of type T found under the JSON key "data".
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data<T>(@Json(name = "data") val data: T)
