package orderdetails

/** The order details sheet's view model under the name its fragment and the list reducer import. */
typealias OrderDetailsViewModel = app.orderdetails.OrderDetailsViewModel
