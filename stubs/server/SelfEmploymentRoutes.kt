// Part of the wallet server stand-in (see WalletServer.kt): the signed-in driver's self-employment confirmation
// (talbenex.tax.TalbeNexApi). Its state is kept per profile in "self_employment" (status type, sync in progress,
// whether the check changed the driver's INN); a driver with none yet is asked to confirm ("info"). The check (sync)
// finds the status in the tax service by the profile's INN: it needs the self-employed legal form (id 2), and a
// profile without an INN fails the check ("error"), one with an INN passes ("success").
package stubs.server

object SelfEmploymentRoutes : RouteSet {
    override fun register(router: Router) {
        router.get("wallet/tax/selfemployer") { req ->
            val profile = own(req) ?: return@get Response.error(401, "Сессия истекла")
            Response.ok(mapOf("item" to view(state(req.store, profile))))
        }

        router.post("wallet/tax/selfemployer/sync") { req ->
            val profile = own(req) ?: return@post Response.error(401, "Сессия истекла")
            if (Json.text(profile["legal_form_id"]) != SELF_EMPLOYED.toString()) {
                return@post Response.error(422, "Смените правовую форму на «Самозанятый»")
            }
            val state = state(req.store, profile)
            val hasInn = (profile["inn"] as? String).orEmpty().length == 12
            state["status"] = if (hasInn) "success" else "error"
            state["in_process"] = false
            Response.ok(mapOf("item" to view(state)))
        }
    }

    private const val SELF_EMPLOYED = 2

    private fun own(req: Request): MutableMap<String, Any?>? {
        val bearer = req.header("Authorization")?.removePrefix("Bearer ")?.trim()
        val session = req.store.list("sessions").firstOrNull { it["access_token"] == bearer } ?: return null
        return req.store.list("profiles").firstOrNull { digits(it["phone"]) == digits(session["phone"]) }
    }

    private fun digits(phone: Any?): String = (phone as? String).orEmpty().filter { it.isDigit() }

    private fun state(store: Store, profile: Map<String, Any?>): MutableMap<String, Any?> {
        val states = store.list("self_employment")
        return states.firstOrNull { Json.text(it["profile_id"]) == Json.text(profile["id"]) }
            ?: mutableMapOf<String, Any?>("profile_id" to profile["id"], "status" to "info", "in_process" to false, "inn_was_changed" to false)
                .also { states += it }
    }

    /** The state in the app's shape: the status message, the sync, the changes and what the driver may do. */
    private fun view(state: Map<String, Any?>): Map<String, Any?> {
        val status = state["status"] as String
        val (title, detail) = when (status) {
            "success" -> "Статус подтверждён" to null
            "error" -> "Статус не найден" to "Проверьте ИНН в профиле и зарегистрируйтесь как самозанятый"
            else -> "Подтвердите статус самозанятого" to "Мы проверим статус в налоговой по вашему ИНН"
        }
        return mapOf(
            "messages" to mapOf("status" to mapOf("type" to status, "short_title" to title, "detail" to detail)),
            "sync" to mapOf("in_process" to state["in_process"]),
            "changes" to mapOf("fio_was_changed" to false, "inn_was_changed" to state["inn_was_changed"]),
            "abilities" to mapOf("can_check" to (status != "success")),
        )
    }
}
