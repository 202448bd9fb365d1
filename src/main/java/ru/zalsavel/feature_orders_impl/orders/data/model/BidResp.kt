/*
 * Holds the order id returned as order_id; parsing fails without it.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BidResp(
    @Json(name = "order_id")  val orderId: String
)
