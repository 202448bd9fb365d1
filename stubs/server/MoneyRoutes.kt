// Part of the wallet server stand-in (see WalletServer.kt): the money part's endpoints. Balances
// (wallet.api.WalletBalancesApi), transfers between balances (replenishment.api.TransferApi), withdrawal
// (withdrawalapi.WithdrawalApi), card top-up (acquiringapi.AcquiringApi), operations (applicationsapi.RetrofitApi),
// receipts (app.wallet.api.WalletReceiptApi) and taxes (taxes.network.TaxesApi). Amounts are kept as decimal
// text; a transfer or a withdrawal really moves the money and adds an operation.
package stubs.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object MoneyRoutes : RouteSet {
    private const val PAGE_SIZE = 20
    private const val TAXES_PAGE_SIZE = 10

    override fun register(router: Router) {
        router.get("wallet/balances") { req -> Response.ok(mapOf("items" to req.store.list("balances"))) }
        router.get("wallet/balances/manual") { req ->
            Response.ok(mapOf("items" to req.store.list("balances").filter { it["manual"] == true }))
        }
        router.get("wallet/balances/{id}") { req ->
            val balance = req.store.find("balances", req.pathParams["id"])
            if (balance == null) Response.notFound("No balance ${req.pathParams["id"]}") else Response.ok(mapOf("item" to balance))
        }

        router.get("wallet/balances/{from}/transfer/{to}") { req -> transfer(req, execute = false) }
        router.post("wallet/balances/{from}/transfer/{to}") { req -> transfer(req, execute = true) }

        router.get("wallet/balances/{balance_id}/withdrawal/limits") { req ->
            if (req.store.find("balances", req.pathParams["balance_id"]) == null) {
                Response.notFound("No balance ${req.pathParams["balance_id"]}")
            } else {
                Response.ok(mapOf("data" to withdrawalSettings(req.store)["limits"]))
            }
        }
        router.get("wallet/withdrawal/preview") { req -> preview(req, mainBalance(req.store)) }
        router.get("wallet/balances/{balance_id}/withdrawal/preview") { req ->
            preview(req, req.store.find("balances", req.pathParams["balance_id"]))
        }
        router.post("wallet/withdrawal") { req -> withdraw(req, mainBalance(req.store)) }
        router.post("wallet/balances/{balance_id}/withdrawal") { req ->
            withdraw(req, req.store.find("balances", req.pathParams["balance_id"]))
        }
        router.get("wallet/withdrawal/settings") { req -> Response.ok(mapOf("data" to withdrawalSettings(req.store))) }
        router.get("wallet/withdrawal/banner") { req ->
            Response.ok(mapOf("data" to mapOf("message" to req.store.obj("withdrawal")["banner"])))
        }

        // No terminal in the seed means card top-up is off: the app reads the 404 that way.
        router.get("wallet/acquiring/terminal") { req ->
            val terminal = req.store.obj("acquiring")["terminal"]
            if (terminal == null) Response.notFound("No terminal") else Response.ok(mapOf("item" to terminal))
        }
        router.post("wallet/acquiring/payments") { req ->
            val terminal = req.store.obj("acquiring")["terminal"] as? Map<*, *>
            val balance = req.store.find("balances", req.field("balance_id"))
            val amount = decimal(req.field("amount"))
            when {
                terminal == null || Json.text(terminal["id"]) != Json.text(req.field("terminal_id")) ->
                    Response.notFound("No terminal ${Json.text(req.field("terminal_id"))}")
                balance == null -> Response.notFound("No balance ${Json.text(req.field("balance_id"))}")
                amount == null || amount <= BigDecimal.ZERO -> fieldError("amount", "Enter the amount")
                else -> {
                    val payment = mutableMapOf<String, Any?>(
                        "id" to req.store.nextId(), "balance_id" to balance["id"], "amount" to amount.toPlainString(), "status" to "new",
                    )
                    req.store.list("payments") += payment
                    Response.ok(mapOf("data" to mapOf("payment_url" to "https://pay.example/form/${payment["id"]}")))
                }
            }
        }
        router.get("wallet/acquiring/notification") { req ->
            Response.ok(mapOf("data" to mapOf("message" to (req.store.obj("acquiring")["notification"] ?: ""))))
        }

        // Newest first; the cursor is the id the next page starts below.
        router.get("wallet/applications") { req ->
            val balanceId = req.query["balance_id"]
            val cursor = req.query["cursor"]?.toLongOrNull()
            val all = req.store.list("applications")
                .filter { balanceId == null || Json.text(it["balance_id"]) == balanceId }
                .sortedByDescending { Json.text(it["id"])!!.toLong() }
                .filter { cursor == null || Json.text(it["id"])!!.toLong() < cursor }
            val page = all.take(PAGE_SIZE)
            val next = if (all.size > PAGE_SIZE) Json.text(page.last()["id"])!!.toLong() else null
            Response.ok(mapOf("items" to page, "meta" to mapOf("cursor" to next)))
        }
        // The app's dictionaries: the reasons a receipt can be annulled for (the codes the annulment takes).
        router.get("wallet/dictionaries") { req ->
            val dictionaries = req.store.obj("dictionaries")
            Response.ok(mapOf("item" to mapOf("cancel_receipt_reasons" to dictionaries["cancel_receipt_reasons"], "sbp_banks" to dictionaries["sbp_banks"])))
        }
        router.delete("wallet/receipts/{id}") { req ->
            val application = req.store.find("applications", req.pathParams["id"])
            val receipt = application?.get("receipt") as? MutableMap<String, Any?>
            when {
                receipt == null -> Response.notFound("No receipt for ${req.pathParams["id"]}")
                req.field("reason_code") == null -> fieldError("reason_code", "Choose a reason")
                receipt["status"] != "active" -> Response.badRequest("The receipt is already annulled")
                else -> {
                    receipt["status"] = "annulled"
                    receipt["reason_code"] = req.field("reason_code")
                    Response.noContent()
                }
            }
        }

        router.get("wallet/taxes/details") { req ->
            val page = req.query["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
            val taxes = req.store.list("taxes")
            val lastPage = maxOf(1, (taxes.size + TAXES_PAGE_SIZE - 1) / TAXES_PAGE_SIZE)
            Response.ok(mapOf(
                "items" to taxes.drop((page - 1) * TAXES_PAGE_SIZE).take(TAXES_PAGE_SIZE),
                "meta" to mapOf("current_page" to page, "last_page" to lastPage, "total" to taxes.size),
                "data" to null,
            ))
        }
    }

    /** Preview ([execute] false) or execution of a transfer of "amount" from one balance to another. */
    private fun transfer(req: Request, execute: Boolean): Response {
        val from = req.store.find("balances", req.pathParams["from"]) ?: return Response.notFound("No balance ${req.pathParams["from"]}")
        val to = req.store.find("balances", req.pathParams["to"]) ?: return Response.notFound("No balance ${req.pathParams["to"]}")
        val amount = decimal(req.query["amount"])
        val available = decimal(from["value"]) ?: BigDecimal.ZERO
        // The source's limits (the ones its limits route gives) bound a request from below as well.
        val minRequest = decimal((withdrawalSettings(req.store)["limits"] as? Map<*, *>)?.get("min_request")) ?: BigDecimal.ZERO
        return when {
            from === to -> Response.badRequest("A balance can't be topped up from itself")
            amount == null || amount <= BigDecimal.ZERO -> fieldError("amount", "Enter the amount")
            amount < minRequest -> fieldError("amount", "Not less than ${minRequest.toPlainString()}")
            amount > available -> fieldError("amount", "Not more than ${available.toPlainString()}")
            !execute -> Response.ok(mapOf("data" to mapOf("amount" to amount.toPlainString())))
            else -> {
                from["value"] = (available - amount).toPlainString()
                to["value"] = ((decimal(to["value"]) ?: BigDecimal.ZERO) + amount).toPlainString()
                addApplication(req.store, to, "DEPOSIT", "Top-up from ${from["title"]}", amount)
                Response.ok(mapOf("item" to mapOf("message" to "${amount.toPlainString()} moved to ${to["title"]}")))
            }
        }
    }

    /** The fee for "amount" kopecks: the percent (not below the minimum) plus the fixed part. */
    private fun preview(req: Request, balance: MutableMap<String, Any?>?): Response {
        balance ?: return Response.notFound("No balance")
        val settings = withdrawalSettings(req.store)
        val amount = amountOf(req) ?: return fieldError("amount", "Enter the amount")
        checkLimits(settings, balance, amount, BigDecimal.ZERO)?.let { return it }
        val commission = commission(settings, amount)
        return Response.ok(mapOf("data" to mapOf(
            "amount" to amount.toPlainString(),
            "commission" to commission.toPlainString(),
            "amount_with_commission" to (amount + commission).toPlainString(),
            "has_commission" to (commission > BigDecimal.ZERO),
            "commissions" to settings["commissions"],
            "limits" to settings["limits"],
            "withdrawn" to settings["withdrawn"],
        )))
    }

    /** Takes the amount and its fee off the balance and adds the withdrawal to the operations. */
    private fun withdraw(req: Request, balance: MutableMap<String, Any?>?): Response {
        balance ?: return Response.notFound("No balance")
        val settings = withdrawalSettings(req.store)
        val amount = amountOf(req) ?: return fieldError("amount", "Enter the amount")
        val fee = decimal(req.query["fee"]) ?: return fieldError("fee", "The fee is missing")
        if (fee.compareTo(commission(settings, amount)) != 0) return fieldError("fee", "The fee has changed, check the amount again")
        checkLimits(settings, balance, amount, fee)?.let { return it }
        balance["value"] = ((decimal(balance["value"]) ?: BigDecimal.ZERO) - amount - fee).toPlainString()
        @Suppress("UNCHECKED_CAST")
        val withdrawn = settings["withdrawn"] as MutableMap<String, Any?>
        withdrawn["in_progress"] = ((decimal(withdrawn["in_progress"]) ?: BigDecimal.ZERO) + amount).toPlainString()
        addApplication(req.store, balance, "WITHDRAW", "Withdrawal", amount.negate())
        return Response.noContent()
    }

    private fun checkLimits(settings: Map<String, Any?>, balance: Map<String, Any?>, amount: BigDecimal, fee: BigDecimal): Response? {
        val limits = settings["limits"] as Map<*, *>
        val minRequest = decimal(limits["min_request"]) ?: BigDecimal.ZERO
        val maxRequest = decimal(limits["max_request"]) ?: BigDecimal.ZERO
        val available = (decimal(balance["value"]) ?: BigDecimal.ZERO) - (decimal(limits["min_balance"]) ?: BigDecimal.ZERO)
        return when {
            amount <= BigDecimal.ZERO -> fieldError("amount", "Enter the amount")
            amount < minRequest -> fieldError("amount", "Not less than ${minRequest.toPlainString()}")
            maxRequest > BigDecimal.ZERO && amount > maxRequest -> fieldError("amount", "Not more than ${maxRequest.toPlainString()}")
            amount + fee > available -> fieldError("amount", "Not enough money on the balance")
            else -> null
        }
    }

    private fun commission(settings: Map<String, Any?>, amount: BigDecimal): BigDecimal {
        val commissions = settings["commissions"] as Map<*, *>
        val percent = amount * (decimal(commissions["percent_value"]) ?: BigDecimal.ZERO) / BigDecimal(100)
        val min = decimal(commissions["min_value"]) ?: BigDecimal.ZERO
        val fixed = decimal(commissions["fix_value"]) ?: BigDecimal.ZERO
        return (percent.max(min) + fixed).setScale(2, RoundingMode.HALF_UP)
    }

    @Suppress("UNCHECKED_CAST")
    private fun withdrawalSettings(store: Store): MutableMap<String, Any?> =
        store.obj("withdrawal").getOrPut("settings") { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>

    private fun mainBalance(store: Store) = store.list("balances").firstOrNull()

    /** The "amount" query in kopecks, as rubles. */
    private fun amountOf(req: Request): BigDecimal? =
        req.query["amount"]?.toLongOrNull()?.let { BigDecimal(it).movePointLeft(2) }

    /** An operation of [balance]: money put on it (its "to" side), or, for a withdrawal, taken from it (its "from" side). */
    private fun addApplication(store: Store, balance: Map<String, Any?>, type: String, title: String, amount: BigDecimal) {
        val id = store.nextId()
        val side = mapOf("icon" to balance["icon"], "title" to balance["title"], "description" to (balance["description"] ?: ""))
        store.list("applications") += mutableMapOf(
            "id" to id,
            "balance_id" to balance["id"],
            "type" to type,
            "icon" to mapOf("normal" to null, "url" to null, "overlay" to false),
            "title" to title,
            "error" to null,
            "error_reason" to null,
            "receipt" to null,
            "descriptions" to "",
            "amount" to amount.toPlainString(),
            "theme" to "SUCCESS",
            "from" to side.takeIf { type == "WITHDRAW" },
            "to" to side.takeIf { type != "WITHDRAW" },
            "created_at" to LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
        )
    }

    private fun fieldError(field: String, message: String) = Response(422, mapOf(
        "error" to mapOf(
            "title" to "Validation error",
            "detail" to message,
            "fields" to listOf(mapOf("field" to field, "messages" to listOf(message))),
            "code" to 422,
        ),
    ))

    private fun decimal(value: Any?): BigDecimal? = Json.text(value)?.toBigDecimalOrNull()
}
