/*
 * Lists order categories, each with a lowercase string value such as "need_action".
 */
package ru.zalsavel.feature_orders_api.domain.model

enum class OrdersCategory(val value: String) {
    PERSONAL("personal"), SUITABLE("suitable"), NEED_ACTION("need_action"), OTHER("other"), ALL("all")
}
