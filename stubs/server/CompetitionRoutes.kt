// Part of the wallet server stand-in (see WalletServer.kt): the competition-referrals part's endpoints. Competitions
// (competition.CompetitionApi): a competition's current stage, registration, and the exchange of bonuses for
// tickets; registering moves a competition from registration to in progress, an exchange really turns bonuses into
// numbered tickets. The referral programme (api.ReferralApi): its settings, the lines with their bonuses, the
// inviter's progress on a line and the invitees of a line, paged and filtered by status.
package stubs.server

object CompetitionRoutes : RouteSet {
    private const val INVITEES_PAGE_SIZE = 20

    override fun register(router: Router) {
        router.get("wallet/competitions/{id}") { req ->
            val competition = req.store.find("competitions", req.pathParams["id"])
            if (competition == null) refused(404, "No competition ${req.pathParams["id"]}") else Response.ok(mapOf("data" to stage(competition)))
        }

        router.post("wallet/competitions/{id}/register") { req ->
            val competition = req.store.find("competitions", req.pathParams["id"])
            when {
                competition == null -> refused(404, "No competition ${req.pathParams["id"]}")
                competition["status"] != "registration" -> refused(409, "Registration is closed")
                else -> {
                    competition["status"] = "in_progress"
                    Response.ok(mapOf("data" to mapOf("message" to competition["welcome_message"])))
                }
            }
        }

        // Whole tickets only: bonuses left over stay for the next exchange.
        router.post("wallet/competitions/{id}/exchange") { req ->
            val competition = req.store.find("competitions", req.pathParams["id"])
            val rate = (competition?.get("bonuses_per_ticket") as? Number)?.toLong() ?: 1L
            val bonuses = (competition?.get("bonuses") as? Number)?.toLong() ?: 0L
            when {
                competition == null -> refused(404, "No competition ${req.pathParams["id"]}")
                competition["status"] != "in_progress" -> refused(409, "The competition is not running")
                bonuses < rate -> refused(422, "Not enough bonuses: $rate are needed for a ticket")
                else -> {
                    val count = bonuses / rate
                    @Suppress("UNCHECKED_CAST")
                    val tickets = competition["tickets"] as MutableList<Any?>
                    repeat(count.toInt()) { tickets += "%s-%06d".format(competition["ticket_prefix"], req.store.nextId()) }
                    competition["bonuses"] = bonuses - count * rate
                    Response.ok(mapOf("data" to mapOf("message" to "Exchanged ${count * rate} bonuses for $count tickets")))
                }
            }
        }

        router.get("wallet/referrals/settings") { req -> Response.ok(mapOf("data" to req.store.obj("referral_settings"))) }

        router.get("wallet/referrals/lines") { req ->
            Response.ok(mapOf("data" to req.store.list("referral_lines").map { it.filterKeys { key -> key != "inviter" } }))
        }

        router.get("wallet/referrals/lines/{line}/inviter") { req ->
            val line = req.store.list("referral_lines").firstOrNull { Json.text(it["line"]) == req.pathParams["line"] }
            if (line == null) refused(404, "No line ${req.pathParams["line"]}") else Response.ok(mapOf("data" to line["inviter"]))
        }

        // Newest invitations first; status, when given, keeps only the invitees in that status.
        router.get("wallet/referrals/lines/{line}/invitees") { req ->
            val page = req.query["page"]?.toIntOrNull() ?: 1
            val status = req.query["status"]
            if (page < 1) {
                refused(400, "page starts at 1")
            } else {
                val invitees = req.store.list("referral_invitees")
                    .filter { Json.text(it["line"]) == req.pathParams["line"] }
                    .filter { status == null || it["status"] == status }
                val items = invitees.drop((page - 1) * INVITEES_PAGE_SIZE).take(INVITEES_PAGE_SIZE).map { it.filterKeys { key -> key != "line" } }
                Response.ok(mapOf("data" to items))
            }
        }
    }

    /** A refusal in the wallet's error shape ({"error": {title, detail, code}}), whose detail the app shows. */
    private fun refused(status: Int, detail: String) =
        Response(status, mapOf("error" to mapOf("title" to null, "detail" to detail, "fields" to null, "code" to status)))

    /** The stage the competition is in, in the shape its status gives it. */
    private fun stage(competition: Map<String, Any?>): Map<String, Any?> {
        val status = competition["status"]
        val data: Map<String, Any?> = when (status) {
            "registration" -> mapOf("text" to competition["text"])
            "in_progress" -> mapOf(
                "title" to competition["conditions_title"],
                "text" to competition["text"],
                "exchange_rate_info" to competition["exchange_rate_info"],
                "bonuses" to competition["bonuses"],
                "tickets" to competition["tickets"],
            )
            "awaiting_result" -> mapOf("message" to competition["message"], "tickets" to competition["tickets"])
            else -> mapOf("tickets" to competition["tickets"], "winners" to competition["winners"], "message" to competition["message"])
        }
        return mapOf("status" to status, "title" to competition["title"], "data" to data)
    }
}
