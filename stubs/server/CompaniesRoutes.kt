// Part of the wallet server stand-in (see WalletServer.kt): the companies a driver works for
// (app.wallet.network.WalletApi): the list ("companies") and each company's settings ("company_settings", by
// "company_id": its menu and currency), with the company's agreements ("agreements") when the app shows them.
package stubs.server

object CompaniesRoutes : RouteSet {
    override fun register(router: Router) {
        router.get("wallet/companies") { req -> Response.ok(mapOf("items" to req.store.list("companies"))) }

        // Settings of the company asked for; without company_id those of the first company.
        router.get("wallet") { req ->
            val companyId = req.query["company_id"] ?: Json.text(req.store.list("companies").firstOrNull()?.get("id"))
            val company = req.store.find("companies", companyId)
                ?: return@get Response(404, mapOf("error" to mapOf("title" to "Компания не найдена", "detail" to null, "fields" to null, "code" to 404)))
            val settings = req.store.list("company_settings").first { Json.text(it["company_id"]) == Json.text(company["id"]) }
            val constraints = if (req.query["is_show_agreement"] == "1") mapOf("agreements" to req.store.list("agreements")) else null
            Response.ok(
                mapOf(
                    "data" to mapOf(
                        "menu" to settings["menu"],
                        "config" to mapOf("currency" to settings["currency"], "constraints" to constraints),
                    ),
                ),
            )
        }
    }
}
