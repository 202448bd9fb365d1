package ui

import app.base.BaseStateViewModel
import app.orders.OrdersController

/** Hands [value] to the screen that observes this stream of a view model's events. */
fun OrdersController.post(value: Any?) = BaseStateViewModel.send(this, value)

/** An event without a payload to the screen that observes this stream. */
fun OrdersController.call() = BaseStateViewModel.fire(this)
