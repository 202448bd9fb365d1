/*
 * Response payload with an optional id. Its adapter also sets errorCode, message and status on the
 * DataWithErrorCode base.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestData(
    @Json(name = "id")
    val id: Long?
) : DataWithErrorCode()
