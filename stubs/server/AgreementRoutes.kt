// Part of the wallet server stand-in (see WalletServer.kt): the signing of a company's agreement
// (agreement.AgreementApi): the signed-in driver signs one of "agreements" (ProfileRoutes lists them) with an
// e-mail and passport data; the agreement then carries the date it was signed.
package stubs.server

import java.time.Instant

object AgreementRoutes : RouteSet {
    private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    override fun register(router: Router) {
        router.post("wallet/documents/sign_agreement") { req ->
            val bearer = req.header("Authorization")?.removePrefix("Bearer ")?.trim()
            val agreement = req.store.find("agreements", req.field("agreement_id"))
            val problems = buildList {
                if (!EMAIL.matches(req.field("email") as? String ?: "")) add("email" to "Проверьте e-mail")
                if ((req.field("passport_number") as? String).isNullOrBlank()) add("passport_number" to "Укажите номер паспорта")
                if (req.field("passport_issue_date") == null) add("passport_issue_date" to "Укажите дату выдачи")
            }
            when {
                req.store.list("sessions").none { it["access_token"] == bearer } -> Response.error(401, "Войдите снова")
                agreement == null -> Response.notFound("No agreement ${req.field("agreement_id")}")
                problems.isNotEmpty() -> Response(
                    422,
                    mapOf("error" to mapOf("title" to "Проверьте данные", "fields" to problems.map { mapOf("field" to it.first, "messages" to listOf(it.second)) })),
                )
                else -> {
                    agreement["signed_at"] = Instant.now().toString()
                    Response.ok(mapOf("data" to null))
                }
            }
        }
    }
}
