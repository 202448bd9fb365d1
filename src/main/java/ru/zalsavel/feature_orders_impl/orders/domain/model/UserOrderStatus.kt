/*
 * Each user order status pairs a string resource for its label with a bid status string, and the
 * enum can be parcelled into bundles.
 */
package ru.zalsavel.feature_orders_impl.orders.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import taxi.protaxi.R

@Parcelize
enum class UserOrderStatus(val title: Int, val bidStatus: String) : Parcelable {
    IN_WORK(R.string.user_orders_status_in_work, "in_work"),
    COMPLETED(R.string.user_orders_status_completed, "done"),
    CANCELED(R.string.user_orders_status_canceled, "canceled"),
}
