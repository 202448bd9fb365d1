/*
 * Request body that nests the ticket data under the JSON key case. Every inner field is a non-null
 * property, including the string-to-string custom_fields map, and phone and companyName are sent
 * as user_phone and user_company_name.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketWrapperReq(
    val case: TicketReq
) {
    @JsonClass(generateAdapter = true)
    data class TicketReq(
        @Json(name = "user_email")
        val userEmail: String,
        @Json(name = "subject")
        val subject: String,
        @Json(name = "content")
        val content: String,
        @Json(name = "user_phone")
        val phone: String,
        @Json(name = "user_company_name")
        val companyName: String,
        @Json(name = "custom_fields")
        val customFields: Map<String, String>,
        @Json(name = "channel")
        val channel: String
    )
}
