/*
 * Two optional strings, binding and binding_status, and either may be absent or null.
 */
package ru.zalsavel.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessesRes(
    val binding: String?,
    @Json(name = "binding_status")
    val bindingStatus: String?
)
