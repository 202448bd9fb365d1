package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import ru.zalsavel.core.data.entity.CostRes

/**
 * Times are kept as raw strings and are not parsed here. Seven fields are required; the others may
 * be null or absent.
 */
@JsonClass(generateAdapter = true)
data class OrderResp(
    val id: String,
    @Json(name = "end_at") val endAt: String,
    @Json(name = "start_at") val startAt: String,
    @Json(name = "can_confirm_fulfillment_at") val canConfirmFulfillmentAt: String?,
    val address: AddressDto,
    val cost: CostRes,
    val profession: String?,
    val requirements: String?,
    val status: StatusRes,
    val bid: BidRes?,
    @Json(name = "need_action") val action: ActionRes?,
    @Json(name = "is_need_approve_photo") val shouldApprovePhoto: Boolean,
) {
    @JsonClass(generateAdapter = true)
    data class StatusRes(
        val title: String,
        val value: String,
    )

    @JsonClass(generateAdapter = true)
    data class BidRes(
        val id: String,
        val status: StatusRes,
        @Json(name = "customer_comment") val customerComment: String?,
        @Json(name = "amount_to_pay") val amountToPay: BigDecimal?,
    ) {
        /**
         * Unlike the order status, a bid status may come without a title.
         */
        @JsonClass(generateAdapter = true)
        data class StatusRes(
            val title: String?,
            val value: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class ActionRes(
        @Json(name = "until_date") val untilDate: String?,
    )
}
