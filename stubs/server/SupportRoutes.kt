// Part of the wallet server stand-in (see WalletServer.kt): the support part's endpoints (dalvolio.DalvolioApi), i.e.
// the support settings and topics, the helpdesk users, custom fields, tickets ("cases") and their messages. Lists
// are answered in the helpdesk's shape: an object with digit keys, each holding one wrapped item, and "total_count".
// Dates are RFC 1123 text. Of the files sent with a message (multipart) only their names, types and sizes are kept.
package stubs.server

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object SupportRoutes : RouteSet {
    private val ticketFields = listOf("user_email", "subject", "content", "user_phone", "user_company_name", "custom_fields", "channel")
    private val ratings = setOf("LOW", "MIDDLE", "HIGH")

    override fun register(router: Router) {
        router.get("wallet/support/info") { req -> Response.ok(req.store.obj("support_info")) }

        router.get("wallet/support/users") { req ->
            val phone = digits(req.query["user_phone"])
            val users = req.store.list("support_users").filter { digits(it["phone"] as? String) == phone }
            Response.ok(paged(users.map { mapOf("user_id" to it["user_id"], "user_full_name" to it["user_full_name"], "type" to it["type"]) }, "user", 1, Int.MAX_VALUE))
        }

        router.get("wallet/support/custom_fields") { req ->
            Response.ok(paged(req.store.list("support_custom_fields"), "custom_field", 1, Int.MAX_VALUE))
        }

        // The user's tickets, newest first; from_time/to_time (epoch seconds) bound the creation time when given.
        router.get("wallet/support/cases") { req ->
            val userId = req.query["user_id"]
            val from = req.query["from_time"]?.toLongOrNull()
            val to = req.query["to_time"]?.toLongOrNull()
            if (userId.isNullOrEmpty()) {
                Response.badRequest("user_id is required")
            } else {
                val cases = req.store.list("support_cases")
                    .filter { Json.text(it["user_id"]) == userId }
                    .filter { from == null || created(it) >= from }
                    .filter { to == null || created(it) <= to }
                    .sortedByDescending { created(it) }
                Response.ok(paged(cases.map(::caseView), "case", page(req), limit(req)))
            }
        }

        router.get("wallet/support/cases/{case_id}") { req ->
            val case = findCase(req) ?: return@get Response.notFound("No case ${req.pathParams["case_id"]}")
            Response.ok(mapOf("case" to caseView(case)))
        }

        // A new case from the user of the phone (made on first use); its text becomes the first message.
        router.post("wallet/support/cases") { req ->
            val case = req.field("case") as? Map<*, *>
            val missing = ticketFields.filter { case == null || case[it] == null }
            val subject = (case?.get("subject") as? String).orEmpty()
            val content = (case?.get("content") as? String).orEmpty()
            when {
                missing.isNotEmpty() -> Response.badRequest("Missing ${missing.joinToString()}")
                subject.isBlank() || content.isBlank() -> Response.badRequest("subject and content must not be empty")
                else -> {
                    val user = userOf(req.store, case!!["user_phone"] as String, case["user_email"] as String)
                    val id = req.store.nextId()
                    val now = Instant.now().epochSecond
                    val stored = mutableMapOf<String, Any?>(
                        "case_id" to id.toString(),
                        "case_number" to "%06d".format(id),
                        "subject" to subject,
                        "created" to now,
                        "status" to "open",
                        "rating" to null,
                        "user_id" to user["user_id"],
                        "channel" to case["channel"],
                        "custom_fields" to case["custom_fields"],
                    )
                    req.store.list("support_cases") += stored
                    addMessage(req.store, stored, user["user_id"], null, content, "reply_user")
                    Response.created(mapOf("case" to caseView(stored)))
                }
            }
        }

        router.post("wallet/support/cases/{case_id}/close") { req ->
            val case = findCase(req) ?: return@post Response.notFound("No case ${req.pathParams["case_id"]}")
            case["status"] = "closed"
            Response.ok(mapOf("case" to caseView(case)))
        }

        // A closed case may be rated once, with one of the three levels.
        router.post("wallet/support/cases/{case_id}/rate") { req ->
            val case = findCase(req) ?: return@post Response.notFound("No case ${req.pathParams["case_id"]}")
            val rate = req.field("rate") as? Map<*, *>
            val rating = rate?.get("rating") as? String
            when {
                rating !in ratings -> Response.badRequest("rating must be one of ${ratings.joinToString()}")
                case["status"] != "closed" -> Response.error(409, "Only a closed case can be rated")
                case["rating"] != null -> Response.error(409, "The case is rated already")
                else -> {
                    case["rating"] = rating
                    case["rating_comment"] = rate!!["rating_comment"]
                    Response.ok(mapOf("case" to caseView(case)))
                }
            }
        }

        // Messages of a case, the newest (the last written) first, by page: the first page is the latest talk.
        router.get("wallet/support/cases/{case_id}/messages") { req ->
            val case = findCase(req) ?: return@get Response.notFound("No case ${req.pathParams["case_id"]}")
            val messages = req.store.list("support_messages").filter { it["case_id"] == case["case_id"] }.asReversed()
            Response.ok(paged(messages.map(::messageView), "message", page(req), limit(req)))
        }

        // A user's reply; it reopens a case that waited for the user, and a closed case takes no replies.
        router.post("wallet/support/cases/{case_id}/messages") { req ->
            val case = findCase(req) ?: return@post Response.notFound("No case ${req.pathParams["case_id"]}")
            val message = req.field("message") as? Map<*, *>
            val content = (message?.get("content") as? String).orEmpty()
            when {
                message?.get("user_id") == null -> Response.badRequest("user_id is required")
                content.isEmpty() -> Response.badRequest("content must not be empty")
                case["status"] == "closed" -> Response.error(409, "The case is closed")
                else -> {
                    case["status"] = "open"
                    Response.created(mapOf("message" to messageView(addMessage(req.store, case, message["user_id"], null, content, "reply_user"))))
                }
            }
        }
        // A user's reply with files (multipart: user_id, content, an "attachment" part for each file); a closed
        // case takes none.
        router.post("wallet/support/cases/{case_id}/messages/files") { req ->
            val case = findCase(req) ?: return@post Response.notFound("No case ${req.pathParams["case_id"]}")
            val files = when (val parts = req.field("attachment")) {
                null -> emptyList()
                is List<*> -> parts
                else -> listOf(parts)
            }
            when {
                req.field("user_id") == null -> Response.badRequest("user_id is required")
                files.isEmpty() || files.any { it !is Map<*, *> } -> Response.badRequest("attachment files are required")
                case["status"] == "closed" -> Response.error(409, "The case is closed")
                else -> {
                    case["status"] = "open"
                    val message = addMessage(req.store, case, req.field("user_id"), null, (req.field("content") as? String).orEmpty(), "reply_user")
                    message["attachments"] = files.map { file ->
                        val id = req.store.nextId().toString()
                        (file as Map<*, *>).filterKeys { it in setOf("file_name", "mime_type", "file_size") } +
                            mapOf("file_id" to id, "url" to "https://api.backend.example/wallet/support/files/$id")
                    }
                    Response.created(mapOf("message" to messageView(message)))
                }
            }
        }
    }

    private fun findCase(req: Request): MutableMap<String, Any?>? =
        req.store.list("support_cases").firstOrNull { Json.text(it["case_id"]) == req.pathParams["case_id"] }

    /** The helpdesk user of a phone, made when the phone has none yet. */
    private fun userOf(store: Store, phone: String, email: String): MutableMap<String, Any?> {
        val users = store.list("support_users")
        return users.firstOrNull { digits(it["phone"] as? String) == digits(phone) }
            ?: mutableMapOf<String, Any?>("user_id" to store.nextId().toString(), "phone" to phone, "user_full_name" to email, "type" to "user")
                .also { users += it }
    }

    private fun addMessage(store: Store, case: Map<String, Any?>, userId: Any?, staffId: Any?, content: String, type: String): MutableMap<String, Any?> {
        val message = mutableMapOf<String, Any?>(
            "message_id" to store.nextId().toString(),
            "case_id" to case["case_id"],
            "user_id" to userId,
            "staff_id" to staffId,
            "content" to content,
            "created" to Instant.now().epochSecond,
            "is_viewed" to false,
            "message_type" to type,
            "attachments" to emptyList<Any>(),
        )
        store.list("support_messages") += message
        return message
    }

    private fun caseView(case: Map<String, Any?>) = mapOf(
        "case_id" to Json.text(case["case_id"]),
        "case_number" to case["case_number"],
        "subject" to case["subject"],
        "created_at" to date(created(case)),
        "status" to case["status"],
        "rating" to case["rating"],
    )

    private fun messageView(message: Map<String, Any?>) = mapOf(
        "message_id" to Json.text(message["message_id"]),
        "user_id" to message["user_id"],
        "staff_id" to message["staff_id"],
        "content" to message["content"],
        "content_html" to message["content"],
        "created_at" to date(created(message)),
        "is_viewed" to message["is_viewed"],
        "message_type" to message["message_type"],
        "attachments" to (message["attachments"] ?: emptyList<Any>()),
    )

    /** Items of one page (1-based) under digit keys, each wrapped under [wrapper], and the count of all items. */
    private fun paged(items: List<Any?>, wrapper: String, page: Int, limit: Int): Map<String, Any?> {
        val result = linkedMapOf<String, Any?>()
        items.drop(((page - 1).toLong() * limit).coerceAtMost(items.size.toLong()).toInt()).take(limit)
            .forEachIndexed { index, item -> result[index.toString()] = mapOf(wrapper to item) }
        result["total_count"] = items.size
        return result
    }

    private fun page(req: Request) = req.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    private fun limit(req: Request) = req.query["limit"]?.toIntOrNull()?.coerceIn(1, 100) ?: 20
    private fun created(item: Map<String, Any?>) = (item["created"] as Number).toLong()
    private fun date(epochSecond: Long) = DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochSecond(epochSecond).atZone(ZoneOffset.UTC))
    private fun digits(phone: String?): String = phone.orEmpty().filter { it.isDigit() }
}
