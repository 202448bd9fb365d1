// Part of the wallet server stand-in (see WalletServer.kt): the driver's profile (profileapi.ProfileApi) and the
// documents of sign-in and of the company (wallet.terms.WalletTermsApi: "terms_of_use", "agreements").
// Profiles are kept in "profiles" (by id, with the phone they belong to) and refer to "legal_forms" by id; the
// signed-in driver is the one whose session (AuthRoutes' "sessions") the bearer token names.
package stubs.server

object ProfileRoutes : RouteSet {
    override fun register(router: Router) {
        // One profile: by id, or the signed-in driver's when no id is given.
        router.get("wallet/profile") { req ->
            val id = req.query["id"]
            val profile = if (id != null) req.store.find("profiles", id) else own(req)
            when {
                id == null && profile == null -> error(401, "Сессия истекла", "Войдите снова")
                profile == null -> error(404, "Профиль не найден", null)
                else -> Response.ok(mapOf("item" to view(req.store, profile)))
            }
        }

        // Changes the signed-in driver's names, e-mail and TIN; the answer is the whole profile.
        router.put("wallet/profile") { req ->
            val profile = own(req) ?: return@put error(401, "Сессия истекла", "Войдите снова")
            val problems = buildList {
                for (name in listOf("first_name", "last_name")) {
                    if ((req.field(name) as? String).isNullOrBlank()) add(name to "Заполните поле")
                }
                val email = (req.field("email") as? String).orEmpty()
                if (email.isNotEmpty() && !EMAIL.matches(email)) add("email" to "Некорректный e-mail")
                val inn = (req.field("inn") as? String).orEmpty()
                if (inn.isNotEmpty() && (inn.length != 12 || !inn.all { it.isDigit() })) add("inn" to "ИНН — 12 цифр")
            }
            if (problems.isNotEmpty()) return@put error(422, "Проверьте данные", null, *problems.toTypedArray())
            for (name in listOf("first_name", "last_name", "middle_name", "email")) {
                profile[name] = (req.field(name) as? String)?.trim()
            }
            profile["inn"] = (req.field("inn") as? String)?.ifEmpty { null }
            Response.ok(mapOf("item" to view(req.store, profile)))
        }

        // Sign-in terms: the documents a driver accepts by signing in ("terms_of_use").
        router.get("wallet/boot") { req -> Response.ok(mapOf("terms_of_use" to req.store.list("terms_of_use"))) }

        // The company's documents: its agreements (with the date the driver signed each, or null) and the terms.
        router.get("wallet/documents") { req ->
            if (own(req) == null) return@get error(401, "Сессия истекла", "Войдите снова")
            Response.ok(mapOf("data" to mapOf("agreements" to req.store.list("agreements"), "terms_of_use" to req.store.list("terms_of_use"))))
        }

        // The legal forms a driver may choose from: the named ones of "legal_forms", as the picker's options.
        router.get("wallet/profile/legal_forms") { req ->
            if (own(req) == null) return@get error(401, "Сессия истекла", "Войдите снова")
            val options = req.store.list("legal_forms").filter { it["title"] != null }.map { mapOf("value" to it["id"], "title" to it["title"]) }
            Response.ok(mapOf("item" to mapOf("name" to "legal_forms", "title" to "Правовой статус", "options" to options)))
        }

        // Changes the signed-in driver's legal form to one of "legal_forms".
        router.put("wallet/profile/legal_form") { req ->
            val profile = own(req) ?: return@put error(401, "Сессия истекла", "Войдите снова")
            val form = req.store.find("legal_forms", req.field("legal_form_id"))
                ?: return@put error(422, "Проверьте данные", null, "legal_form_id" to "Нет такой формы")
            profile["legal_form_id"] = form["id"]
            Response.ok(mapOf("item" to view(req.store, profile)))
        }
    }

    private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    private fun own(req: Request): MutableMap<String, Any?>? {
        val bearer = req.header("Authorization")?.removePrefix("Bearer ")?.trim()
        val session = req.store.list("sessions").firstOrNull { it["access_token"] == bearer } ?: return null
        return req.store.list("profiles").firstOrNull { digits(it["phone"]) == digits(session["phone"]) }
    }

    /** The profile as the app reads it: the stored fields with its legal form inlined. */
    private fun view(store: Store, profile: Map<String, Any?>): Map<String, Any?> =
        profile.filterKeys { it != "legal_form_id" } + ("legal_form" to store.find("legal_forms", profile["legal_form_id"]))

    private fun digits(phone: Any?): String = (phone as? String).orEmpty().filter { it.isDigit() }

    /** An error in the app's shape: {"error": {title, detail, fields: [{field, messages}]}}. */
    private fun error(status: Int, title: String, detail: String?, vararg fields: Pair<String, String>) =
        Response(
            status,
            mapOf(
                "error" to mapOf(
                    "title" to title,
                    "detail" to detail,
                    "fields" to if (fields.isEmpty()) null else fields.map { mapOf("field" to it.first, "messages" to listOf(it.second)) },
                    "code" to status,
                ),
            ),
        )
}
