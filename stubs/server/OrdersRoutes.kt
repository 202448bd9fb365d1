// Part of the wallet server stand-in (see WalletServer.kt): the orders part's endpoints (orders.network.OrdersApi),
// i.e. the order board by category and page, "my orders" by bid status, one order, the bid steps (place, accept,
// start on site with coordinates, complete with or without a photo, cancel) and the contractor's info and settings.
// Orders are kept in the store as the API shows them, plus the board category each one is listed under.
// Of the photo of the multipart completion only its name, type and size are kept.
package stubs.server

object OrdersRoutes : RouteSet {
    private val finalBidStatuses = setOf("done", "payed", "canceled", "refused")

    override fun register(router: Router) {
        // Open orders of one board category, by page (pages start at 1).
        router.get("orders/v1/orders") { req ->
            val category = req.query["category"]
            val orders = req.store.list("orders").filter { it["category"] == category }
            Response.ok(page(orders, req))
        }

        // The contractor's own orders: those with a bid, grouped by the bid's status.
        router.get("orders/v1/orders/my") { req ->
            val wanted = req.query["bids_status"]
            val orders = req.store.list("orders").filter { order ->
                val status = bidStatus(order) ?: return@filter false
                when (wanted) {
                    "done" -> status == "done" || status == "payed"
                    "canceled" -> status == "canceled" || status == "refused"
                    "in_work" -> status !in finalBidStatuses
                    else -> true
                }
            }
            Response.ok(page(orders, req))
        }

        router.get("orders/v1/orders/{id}") { req ->
            val order = req.store.find("orders", req.pathParams["id"]) ?: return@get Response.notFound("No order ${req.pathParams["id"]}")
            Response.ok(mapOf("item" to view(order)))
        }

        // A bid on an order that is still looking for a contractor; one bid an order.
        router.post("orders/v1/orders/{id}/bid") { req ->
            val order = req.store.find("orders", req.pathParams["id"]) ?: return@post Response.notFound("No order ${req.pathParams["id"]}")
            when {
                (order["status"] as Map<*, *>)["value"] != "finding" -> Response.error(409, "The order is not open for bids")
                order["bid"] != null -> Response.error(409, "The order has a bid already")
                else -> {
                    order["bid"] = mutableMapOf("id" to "b${req.store.nextId()}", "status" to status("bid"), "customer_comment" to null, "amount_to_pay" to null)
                    bidAnswer(order)
                }
            }
        }

        // The contractor takes the order the customer appointed them to; the work is then to be confirmed on site (the
        // order's can_confirm_fulfillment_at says from when).
        router.patch("orders/v1/bids/{bidId}/accept") { req ->
            step(req, from = setOf("appoint"), to = "fulfillment_confirmation") { it["status"] = mapOf("title" to "Назначен", "value" to "assigned") }
        }

        // On site: the order is in work from the given coordinates.
        router.patch("orders/v1/bids/{bidId}/in_work") { req ->
            val coordinates = req.field("coordinates") as? Map<*, *>
            if (coordinates?.get("lat") !is Number || coordinates["lon"] !is Number) {
                Response.badRequest("coordinates.lat and coordinates.lon are required")
            } else {
                step(req, from = setOf("fulfillment_confirmation"), to = "in_work") { it["work_coordinates"] = coordinates }
            }
        }

        // Completion, with the photo of the signed time sheet (multipart) or without one, once the work is done ("completed",
        // the order sheet's "send the time sheet" button) or from in work; the company then checks the result
        // ("confirmation"), and the part's description is kept.
        router.post("orders/v1/bids/{bidId}/complete") { req ->
            step(req, from = setOf("in_work", "completed"), to = "confirmation") { order ->
                req.field("file")?.let { order["time_sheet"] = it }
            }
        }

        router.patch("orders/v1/bids/{bidId}/cancel") { req ->
            val order = orderOfBid(req) ?: return@patch Response.notFound("No bid ${req.pathParams["bidId"]}")
            if (bidStatus(order) in finalBidStatuses + "completed" + "confirmation") {
                Response.error(409, "The bid can't be canceled now")
            } else {
                setBidStatus(order, "canceled")
                bidAnswer(order)
            }
        }

        router.get("orders/v1/contractor") { req ->
            val settings = req.store.obj("contractor_settings")
            val choice = settings["choice"] as Map<*, *>
            val professions = (settings["professions"] as List<*>).filterIsInstance<Map<*, *>>()
                .filter { it["value"] in (choice["professions"] as? List<*>).orEmpty() }.map { it["title"] }
            val myOrders = req.store.list("orders").count { (bidStatus(it) ?: "canceled") !in finalBidStatuses }
            Response.ok(mapOf("data" to mapOf("my_orders_cnt" to myOrders, "professions" to professions, "schedule_dates" to choice["schedule_dates"])))
        }

        router.get("orders/v1/contractor/settings") { req -> Response.ok(mapOf("data" to req.store.obj("contractor_settings"))) }

        // The whole choice is replaced: professions must be offered ones and dates yyyy-MM-dd.
        router.post("orders/v1/contractor/settings") { req ->
            val settings = req.store.obj("contractor_settings")
            val offered = (settings["professions"] as List<*>).map { (it as Map<*, *>)["value"] }
            val professions = (req.field("professions") as? List<*>).orEmpty()
            val dates = (req.field("schedule_dates") as? List<*>).orEmpty()
            when {
                professions.any { it !in offered } -> Response.badRequest("Unknown profession")
                dates.any { runCatching { java.time.LocalDate.parse(it as String) }.isFailure } -> Response.badRequest("Dates must be yyyy-MM-dd")
                else -> {
                    settings["choice"] = mapOf(
                        "professions" to professions, "schedule_dates" to dates,
                        "has_medical_book" to req.field("has_medical_book"), "address" to req.field("address"),
                    )
                    Response.ok(mapOf("data" to settings))
                }
            }
        }
    }

    private fun page(orders: List<Map<String, Any?>>, req: Request): Map<String, Any?> {
        val page = req.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = req.query["per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val lastPage = maxOf(1, (orders.size + perPage - 1) / perPage)
        val items = orders.drop((page - 1) * perPage).take(perPage).map(::view)
        return mapOf("items" to items, "meta" to mapOf("current_page" to page, "last_page" to lastPage, "total" to orders.size))
    }

    private fun view(order: Map<String, Any?>): Map<String, Any?> = order - "category" - "work_coordinates" - "time_sheet"

    private fun status(value: String) = mapOf("title" to null, "value" to value)

    private fun bidStatus(order: Map<String, Any?>): String? = ((order["bid"] as? Map<*, *>)?.get("status") as? Map<*, *>)?.get("value") as? String

    private fun setBidStatus(order: MutableMap<String, Any?>, value: String) {
        @Suppress("UNCHECKED_CAST")
        (order["bid"] as MutableMap<String, Any?>)["status"] = status(value)
    }

    private fun orderOfBid(req: Request): MutableMap<String, Any?>? =
        req.store.list("orders").firstOrNull { (it["bid"] as? Map<*, *>)?.get("id") == req.pathParams["bidId"] }

    private fun bidAnswer(order: Map<String, Any?>) = Response.ok(mapOf("item" to mapOf("order_id" to order["id"])))

    private fun step(req: Request, from: Set<String>, to: String, change: (MutableMap<String, Any?>) -> Unit): Response {
        val order = orderOfBid(req) ?: return Response.notFound("No bid ${req.pathParams["bidId"]}")
        if (bidStatus(order) !in from) return Response.error(409, "The bid is ${bidStatus(order)}")
        setBidStatus(order, to)
        change(order)
        return bidAnswer(order)
    }
}
