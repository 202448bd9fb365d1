/*
 * Models a support case response: case wraps a TicketResp whose id, createdAt and status are
 * required and whose number, subject and rating may be null.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketWrapperResp(
    val `case`: TicketResp
) {
    @JsonClass(generateAdapter = true)
    data class TicketResp(
        @Json(name = "case_id") val id: String,
        @Json(name = "case_number") val number: String?,
        val subject: String?,
        @Json(name = "created_at") val createdAt: String,
        val status: String,
        val rating: String?
    )
}
