/*
 * Describes an order as an immutable parcelable value holding its time window, address, cost,
 * status and an optional bid and action. The nested address, bid and action types are parcelable
 * too, so a whole order can be put into a Bundle.
 */
package ru.zalsavel.feature_orders_api.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import ru.zalsavel.core.domain.entity.CoordinatesModel
import ru.zalsavel.core_domain.model.CostModel

@Parcelize
data class OrderModel(
    @JvmField val id: String,
    @JvmField val startDateTime: ZonedDateTime,
    @JvmField val endDateTime: ZonedDateTime,
    @JvmField val fulfillmentConfirmationDateTime: ZonedDateTime?,
    @JvmField val address: AddressModel,
    @JvmField val cost: CostModel,
    @JvmField val bid: BidModel?,
    @JvmField val profession: String,
    @JvmField val requirements: String,
    @JvmField val status: Status,
    @JvmField val action: ActionModel?,
    @JvmField val shouldApprovePhoto: Boolean
) : Parcelable {

    /**
     * Each constant pairs with a lowercase string value, for example DONE with "done".
     */
    enum class Status(val value: String) {
        ASSIGNED("assigned"), DONE("done"), CANCELED("canceled"), FINDING("finding"), UNKNOWN("unknown")
    }

    @Parcelize
    data class AddressModel(
        @JvmField val city: String,
        @JvmField val comment: String,
        @JvmField val coordinates: CoordinatesModel?,
        @JvmField val flat: String,
        @JvmField val house: String,
        @JvmField val houseType: String,
        @JvmField val street: String,
        @JvmField val streetWithType: String
    ) : Parcelable

    @Parcelize
    data class BidModel(
        @JvmField val id: String,
        @JvmField val status:  Status,
        @JvmField val customerComment: String,
        @JvmField val amountToPay: BigDecimal?
    ) : Parcelable {

        /**
         * This is not OrderModel.Status: it is an open pair of a raw value and a display title,
         * not a fixed set of constants.
         */
        @Parcelize
        data class Status(
            @JvmField val value: String,
            @JvmField val title: String,
        ) : Parcelable
    }

    @Parcelize
    data class ActionModel(
        @JvmField val untilDate: ZonedDateTime?,
    ) : Parcelable
}
