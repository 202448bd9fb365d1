/*
 * Moshi model of an order read from JSON. Dates stay as strings and cost is a CostRes. The fields
 * bid, need_action, profession, requirements and can_confirm_fulfillment_at are nullable, and the
 * rest are required. Nested types cover the order status, the bid and the pending action.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import ru.zalsavel.core.data.entity.CostRes

@JsonClass(generateAdapter = true)
data class OrderResp(
    @JvmField val id: String,
    @JvmField @Json(name = "end_at") val endAt: String,
    @JvmField @Json(name = "start_at") val startAt: String,
    @JvmField @Json(name = "can_confirm_fulfillment_at") val canConfirmFulfillmentAt: String?,
    @JvmField val address: AddressDto,
    @JvmField val cost: CostRes,
    @JvmField val profession: String?,
    @JvmField val requirements: String?,
    @JvmField val status: StatusRes,
    @JvmField val bid: BidRes?,
    @JvmField @Json(name = "need_action") val action: ActionRes?,
    @JvmField @Json(name = "is_need_approve_photo") val shouldApprovePhoto: Boolean,
) {
    @JsonClass(generateAdapter = true)
    data class StatusRes(
        @JvmField val title: String,
        @JvmField val value: String,
    )

    @JsonClass(generateAdapter = true)
    data class BidRes(
        @JvmField val id: String,
        @JvmField val status: StatusRes,
        @JvmField @Json(name = "customer_comment") val customerComment: String?,
        @JvmField @Json(name = "amount_to_pay") val amountToPay: BigDecimal?,
    ) {
        /**
         * The bid has its own StatusRes whose title may be null, unlike the order-level StatusRes,
         * where title is required.
         */
        @JsonClass(generateAdapter = true)
        data class StatusRes(
            @JvmField val title: String?,
            @JvmField val value: String
        )
    }

    /**
     * Maps the need_action object, and untilDate is its only property.
     */
    @JsonClass(generateAdapter = true)
    data class ActionRes(
        @JvmField @Json(name = "until_date") val untilDate: String?,
    )
}
