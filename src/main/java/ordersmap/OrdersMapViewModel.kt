package ordersmap

/** The orders map's view model under the name its screen imports. */
typealias OrdersMapViewModel = app.orders.map.OrdersMapViewModel
