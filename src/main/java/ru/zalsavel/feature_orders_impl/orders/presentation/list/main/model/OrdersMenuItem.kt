package ru.zalsavel.feature_orders_impl.orders.presentation.list.main.model

/**
 * Types of orders menu items.
 */
internal sealed class OrdersMenuItem {
    /**
     * Only two menu choices exist, so a when over this enum needs exactly these two branches.
     */
    enum class OrdersMenu { MY_ORDERS, MY_SCHEDULE }
}
