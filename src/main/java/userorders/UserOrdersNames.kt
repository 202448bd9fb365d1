package userorders

/** A "my orders" page showing its orders (the page's loaded state). */
typealias UserOrdersState = app.userorders.OrdersShown

/** The view model of a "my orders" page. */
typealias UserOrdersViewModel = app.userorders.OrdersListViewState
