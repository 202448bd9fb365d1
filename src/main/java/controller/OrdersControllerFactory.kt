package controller

/** The orders list's builder of its rows (the DI hands in app.orders.OrdersController). */
typealias OrdersControllerFactory = app.orders.OrdersController
