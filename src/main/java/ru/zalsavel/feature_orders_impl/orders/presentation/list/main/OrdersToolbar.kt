package ru.zalsavel.feature_orders_impl.orders.presentation.list.main

import app.orders.OrdersController
import binding.CompanySelectorBinding
import clicks.ClickHandler

/** The orders list's toolbar: the company selector the controller fills (OrdersController.bind). */
fun OrdersController.setupToolbar(binding: CompanySelectorBinding) = bind(binding)

/** A tap on the company selector runs [handler]. */
fun OrdersController.setMapEventHandler(handler: () -> Unit) = setOnCompanyClick(ClickHandler { handler() })
