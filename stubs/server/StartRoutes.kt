// Part of the wallet server stand-in (see WalletServer.kt): the start-push part's endpoints, the device's push
// tokens (tokenapi.PushTokensApi).
package stubs.server

object StartRoutes : RouteSet {
    override fun register(router: Router) {
        // One token per push service; a new one replaces the old.
        router.post("wallet/push_token") { req ->
            val service = req.query["service"]
            val token = req.field("token") as? String
            when {
                service.isNullOrEmpty() -> Response.badRequest("service is required")
                token.isNullOrBlank() -> Response.badRequest("token is required")
                else -> {
                    val tokens = req.store.list("push_tokens")
                    tokens.removeAll { it["service"] == service }
                    tokens += mutableMapOf("service" to service, "project_id" to req.query["project_id"], "token" to token)
                    Response.noContent()
                }
            }
        }
        router.delete("wallet/push_token") { req ->
            val removed = req.store.list("push_tokens").removeAll { it["service"] == req.query["service"] }
            if (removed) Response.noContent() else Response.notFound("No token for ${req.query["service"]}")
        }
    }
}
