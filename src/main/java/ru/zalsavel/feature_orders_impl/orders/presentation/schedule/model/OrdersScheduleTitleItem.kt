/*
 * Holds the nested enum of schedule screen action kinds.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.schedule.model

class OrdersScheduleTitleItem {
    enum class OrdersScheduleActionType {
        SCHEDULE,
        PROFESSION
    }
}
