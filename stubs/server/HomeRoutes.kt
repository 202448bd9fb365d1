// Part of the wallet server stand-in (see WalletServer.kt): the home part's endpoints. The home page's modules
// (valbelio.ValbeLioApi: the module types, one module's data, the system banner marked viewed), the More screen's
// blocks (app.more.MoreModulesApi), app info's agreement documents (wallet.terms.WalletTermsApi) and the news
// (app.news.api.NewsApi: list, one item, all marked read). The balance-list module shows the store's balances, so money moved by the money routes shows on the home page too.
package stubs.server

object HomeRoutes : RouteSet {
    override fun register(router: Router) {
        router.get("wallet/pages/home/modules") { req ->
            Response.ok(mapOf("data" to mapOf("modules" to shownModules(req.store).map { it["type"] })))
        }

        // One module by its type; a type the page doesn't show answers an empty list.
        router.get("wallet/pages/home/modules/info") { req ->
            val type = req.query["modules"]
            if (type.isNullOrEmpty()) {
                Response.badRequest("modules is required")
            } else {
                val modules = shownModules(req.store).filter { it["type"] == type }.map { module(req.store, it) }
                Response.ok(mapOf("data" to mapOf("modules" to modules)))
            }
        }

        // Once viewed, the system banner is no longer shown.
        router.patch("wallet/banners/system/viewed") { req ->
            req.store.obj("home")["system_banner_viewed"] = true
            Response.noContent()
        }

        // A signed agreement's document (app info), a PDF named in Content-Disposition; an unsigned one has none.
        router.get("wallet/documents/agent/{id}") { req ->
            val agreement = req.store.find("agreements", req.pathParams["id"])
            if (agreement == null || agreement["signed_at"] == null) {
                Response.notFound("No document of agreement ${req.pathParams["id"]}")
            } else {
                val disposition = "attachment; filename=agent_${agreement["id"]}.pdf"
                Response(200, "%PDF-1.4 ${agreement["title"]}".toByteArray(), mapOf("Content-Type" to "application/pdf", "Content-Disposition" to disposition))
            }
        }

        router.get("wallet/pages/more/modules") { req ->
            Response.ok(mapOf("data" to mapOf("modules" to req.store.list("more_modules"))))
        }

        router.get("taxi-news/v1/mobile/news") { req ->
            Response.ok(mapOf("items" to req.store.list("news").map { it.filterKeys { key -> key in newsFields } }))
        }
        router.post("taxi-news/v1/mobile/news/mark_as_read") { req ->
            req.store.list("news").forEach { it["was_read"] = true }
            Response.noContent()
        }
        // One item, read by opening it; company_id, when given, must be the item's company.
        router.get("taxi-news/v1/mobile/news/{news_id}") { req ->
            val item = req.store.find("news", req.pathParams["news_id"])
            val companyId = req.query["company_id"]
            if (item == null || (companyId != null && Json.text(item["company_id"]) != companyId)) {
                Response.notFound("No news ${req.pathParams["news_id"]}")
            } else {
                item["was_read"] = true
                Response.ok(mapOf("item" to mapOf("id" to item["id"], "description" to item["description"])))
            }
        }
    }

    private val newsFields = setOf("id", "title", "date", "was_read")

    private fun shownModules(store: Store) = store.list("home_modules").filter {
        it["type"] != "system_banner" || store.obj("home")["system_banner_viewed"] != true
    }

    private fun module(store: Store, module: Map<String, Any?>): Map<String, Any?> =
        if (module["type"] == "balance_list") module + ("items" to store.list("balances")) else module
}
