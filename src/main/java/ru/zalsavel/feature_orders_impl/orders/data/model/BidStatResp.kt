/*
 * Groups two nested JSON response shapes. StatResp has one Long count per named field, and
 * SummaryResp has five groups, each with a title, a count and a list of status strings.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class BidStatResp {

    @JsonClass(generateAdapter = true)
    data class StatResp(
        val assigned: Long,
        val bid: Long,
        val canceled: Long,
        val confirmation: Long,
        val done: Long,
        @Json(name = "in_work")  val inWork: Long,
        val payed: Long,
        val refused: Long,
        val rework: Long
    )

    @JsonClass(generateAdapter = true)
    data class SummaryResp(
        val bid: ComplexStatusInfoResp,
        val canceled: ComplexStatusInfoResp,
        val confirmation: ComplexStatusInfoResp,
        @Json(name = "in_work")  val inWork: ComplexStatusInfoResp,
        @Json(name = "payed") val paid: ComplexStatusInfoResp
    ) {

        @JsonClass(generateAdapter = true)
        data class ComplexStatusInfoResp(
            val title: String?,
            val count: Long,
            val statuses: List<String>
        )

    }
}
