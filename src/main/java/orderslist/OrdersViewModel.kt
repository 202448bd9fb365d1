package orderslist

/** The orders list's view model under the name its screen imports. */
typealias OrdersViewModel = orders2.OrdersViewModel
