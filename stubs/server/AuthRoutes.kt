// Part of the wallet server stand-in (see WalletServer.kt): the sign-in part's endpoints, i.e. the app's own
// sign-in backend (auth.WalletAuthApi, auth.AuthTokenApi) and the new-device check (ds.DevicesApi). It is not an
// identity provider: it sends no SMS. Each code it issues is kept in "sms_outbox" (phone, code), where a test or
// a person running the app reads it; "auth_settings.fixed_code" in the seed makes every issued code that value.
package stubs.server

import java.security.SecureRandom
import java.util.UUID

object AuthRoutes : RouteSet {
    private val random = SecureRandom()

    override fun register(router: Router) {
        // Code request: known drivers get a code and its hash (the request kept with the device it names); an unknown
        // number is 404, a blocked one 423.
        router.post("wallet/auth/otp") { req ->
            val phone = digits(req.field("phone") as? String)
            val driver = req.store.list("drivers").firstOrNull { digits(it["phone"] as? String) == phone }
            when {
                phone.isEmpty() -> error(422, "Некорректный номер", null, "phone" to "Введите номер телефона")
                driver == null -> error(404, "Водитель не найден", "Номер $phone не зарегистрирован")
                driver["restricted"] == true -> error(423, "Доступ ограничен", driver["restriction"] as? String ?: "Обратитесь в компанию")
                else -> {
                    val settings = req.store.obj("auth_settings")
                    val code = settings["fixed_code"] as? String ?: "%04d".format(random.nextInt(10_000))
                    val hash = UUID.randomUUID().toString()
                    req.store.list("otp_requests") += mutableMapOf("hash" to hash, "phone" to phone, "code" to code, "attempts" to 0, "device" to req.field("device"), "sent_phone" to req.field("phone"))
                    req.store.list("sms_outbox") += mutableMapOf("phone" to phone, "code" to code)
                    Response.ok(mapOf("hash" to hash))
                }
            }
        }

        // Code check: a right code gives a token pair; a wrong one is a field error on "code". After
        // MAX_ATTEMPTS wrong codes the hash is spent and a new code must be requested.
        router.post("wallet/auth/otp/confirm") { req ->
            val requests = req.store.list("otp_requests")
            val pending = requests.firstOrNull { it["hash"] == req.field("hash") }
            when {
                pending == null -> error(422, "Код устарел", null, "code" to "Запросите код ещё раз")
                pending["code"] != req.field("code") -> {
                    val attempts = (pending["attempts"] as Number).toInt() + 1
                    pending["attempts"] = attempts
                    if (attempts >= MAX_ATTEMPTS) requests.remove(pending)
                    error(422, "Неверный код", null, "code" to "Неверный код")
                }
                else -> {
                    requests.remove(pending)
                    Response.ok(issueTokens(req.store, pending["phone"] as String))
                }
            }
        }

        // Token refresh: the auth client sends the refresh token as its bearer token.
        router.patch("wallet/auth/token") { req ->
            val refresh = bearer(req)
            val sessions = req.store.list("sessions")
            val session = sessions.firstOrNull { it["refresh_token"] == refresh }
            if (refresh == null || session == null) {
                error(401, "Сессия истекла", "Войдите снова")
            } else {
                sessions.remove(session)
                Response.ok(issueTokens(req.store, session["phone"] as String))
            }
        }

        // Sign-out: the session of the access token is dropped.
        router.delete("wallet/auth/token") { req ->
            val removed = req.store.list("sessions").removeAll { it["access_token"] == bearer(req) }
            if (removed) Response.noContent() else error(401, "Сессия истекла", "Войдите снова")
        }

        // Account deletion: the driver and every session of the driver are removed.
        router.delete("wallet/auth/account") { req ->
            val session = session(req)
            if (session == null) {
                error(401, "Сессия истекла", "Войдите снова")
            } else {
                val phone = session["phone"]
                req.store.list("drivers").removeAll { digits(it["phone"] as? String) == phone }
                req.store.list("sessions").removeAll { it["phone"] == phone }
                Response.noContent()
            }
        }

        // Sign-up link of a company for a number it does not know yet.
        router.get("wallet/auth/autoregistration/{company_id}") { req ->
            // A company without a sign-up page answers with no link; the app then shows its own message.
            val entry = req.store.list("autoregistration_links").firstOrNull { Json.text(it["company_id"]) == req.pathParams["company_id"] }
            Response.ok(mapOf("data" to mapOf("link" to entry?.get("link"))))
        }

        // New-device sign-in: the owner approves (confidence true) or rejects the device.
        router.post("wallet/devices/trust") { req ->
            val device = req.store.find("devices", req.field("device_id"))
            when {
                session(req) == null -> error(401, "Сессия истекла", "Войдите снова")
                device == null -> error(404, "Устройство не найдено", null)
                else -> {
                    val trusted = req.field("confidence") == true
                    device["trusted"] = trusted
                    if (!trusted) req.store.list("sessions").removeAll { it["device_id"] == device["id"] }
                    Response.noContent()
                }
            }
        }
    }

    private const val MAX_ATTEMPTS = 3

    private fun issueTokens(store: Store, phone: String): Map<String, Any?> {
        val session = mutableMapOf<String, Any?>(
            "phone" to phone,
            "access_token" to UUID.randomUUID().toString(),
            "refresh_token" to UUID.randomUUID().toString(),
        )
        store.list("sessions") += session
        return mapOf(
            "access_token" to session["access_token"],
            "refresh_token" to session["refresh_token"],
            "expires_in" to "3600",
            "created_at" to (System.currentTimeMillis() / 1000).toString(),
        )
    }

    private fun bearer(req: Request): String? = req.header("Authorization")?.removePrefix("Bearer ")?.trim()

    private fun session(req: Request): MutableMap<String, Any?>? =
        req.store.list("sessions").firstOrNull { it["access_token"] == bearer(req) }

    private fun digits(phone: String?): String = phone.orEmpty().filter { it.isDigit() }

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
