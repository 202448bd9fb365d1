/*
 * Response payload with an optional binding_id. Its adapter also sets errorCode, message and
 * status on the DataWithErrorCode base.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxData(
    @Json(name = "binding_id")
    val bindingId: Long?
) : DataWithErrorCode()
