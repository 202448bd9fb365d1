package ru.zalsavel.feature_orders_api.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import ru.zalsavel.core.domain.entity.CoordinatesModel
import ru.zalsavel.core_domain.model.CostModel

/**
 * Parcelable so an order can travel in a Bundle; fulfillmentConfirmationDateTime, bid and action
 * may be null.
 */
@Parcelize
data class OrderModel(
    val id: String,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val fulfillmentConfirmationDateTime: ZonedDateTime?,
    val address: AddressModel,
    val cost: CostModel,
    val bid: BidModel?,
    val profession: String,
    val requirements: String,
    val status: Status,
    val action: ActionModel?,
    val shouldApprovePhoto: Boolean
) : Parcelable {

    /**
     * value holds the lowercase string form of each status.
     */
    enum class Status(val value: String) {
        ASSIGNED("assigned"), DONE("done"), CANCELED("canceled"), FINDING("finding"), UNKNOWN("unknown")
    }

    @Parcelize
    data class AddressModel(
        val city: String,
        val comment: String,
        val coordinates: CoordinatesModel?,
        val flat: String,
        val house: String,
        val houseType: String,
        val street: String,
        val streetWithType: String
    ) : Parcelable

    @Parcelize
    data class BidModel(
        val id: String,
        val status:  Status,
        val customerComment: String,
        val amountToPay: BigDecimal?
    ) : Parcelable {

        /**
         * Unlike the order Status enum, a bid status is free-form: a raw value plus a display
         * title.
         */
        @Parcelize
        data class Status(
            val value: String,
            val title: String,
        ) : Parcelable
    }

    @Parcelize
    data class ActionModel(
        val untilDate: ZonedDateTime?,
    ) : Parcelable
}
