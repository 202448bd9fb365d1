/*
 * Request body that nests a rating under the key rate; the inner rating and rating_comment are
 * both required, non-null strings.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketRatingWrapperReq(val rate: TicketRatingReq) {
    @JsonClass(generateAdapter = true)
    data class TicketRatingReq(
        val rating: String,
        @Json(name = "rating_comment")
        val ratingComment: String
    )

    enum class Rating {
        LOW, MIDDLE, HIGH
    }
}
