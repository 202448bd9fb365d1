/*
 * Holds an optional order count, profession list and schedule dates. The Json annotations map
 * my_orders_cnt and schedule_dates.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractorInfoResp(
    @Json(name = "my_orders_cnt")
    val ordersCount: Int?,
    val professions: List<String>?,
    @Json(name = "schedule_dates")
    val scheduleDates: List<String>?
)
