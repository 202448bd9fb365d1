// Part of the wallet server stand-in (see WalletServer.kt): the driver's payout details (requisites.data.RequisitesApi)
// and the bank search (requisites.data.BankSearchApi, on api.example/v2). Requisites are kept in "requisites", their
// types in "requisite_types" (those a driver may add: "allow_types"), the creation/editing permissions and the card
// widget in "requisite_abilities", banks in "banks". Exactly one requisite is the default while any exist.
package stubs.server

object RequisitesRoutes : RouteSet {
    private const val BANK_ACCOUNT = 1
    private const val BANK_CARD = 8

    override fun register(router: Router) {
        router.get("wallet/requisites") { req ->
            val abilities = req.store.obj("requisite_abilities")
            val allowed = (abilities["allow_types"] as? List<*>).orEmpty().map { Json.text(it) }
            Response.ok(
                mapOf(
                    "items" to req.store.list("requisites"),
                    "allow_types" to req.store.list("requisite_types").filter { Json.text(it["id"]) in allowed },
                    "can_create" to abilities["can_create"],
                    "can_edit" to abilities["can_edit"],
                    "pci_dss" to abilities["pci_dss"],
                ),
            )
        }

        router.post("wallet/requisites") { req -> create(req) }

        // Renames a requisite; is_default true makes it the default one.
        router.put("wallet/requisites/{id}") { req ->
            val item = req.store.find("requisites", req.pathParams["id"]) ?: return@put missing()
            val edit = req.store.obj("requisite_abilities")["can_edit"] as? Map<*, *>
            if (edit?.get("status") == false) return@put refused(edit)
            val name = (req.field("name") as? String)?.trim().orEmpty()
            if (name.isEmpty()) return@put invalid("requisite_name" to "Введите название")
            item["display_name"] = name
            if (req.field("is_default") == true) makeDefault(req.store, item)
            Response.ok(mapOf("item" to item))
        }

        router.delete("wallet/requisites/{id}") { req ->
            val item = req.store.find("requisites", req.pathParams["id"]) ?: return@delete missing()
            val list = req.store.list("requisites")
            list.remove(item)
            if (item["is_default"] == true) list.firstOrNull()?.let { makeDefault(req.store, it) }
            Response.noContent()
        }

        router.patch("wallet/requisites/{id}/default") { req ->
            val item = req.store.find("requisites", req.pathParams["id"]) ?: return@patch missing()
            if (item["is_available"] == false) return@patch invalid("id" to "Реквизит недоступен")
            makeDefault(req.store, item)
            Response.noContent()
        }

        // Banks whose name or BIK contains the query (any case); an empty query gives every bank.
        router.get("v2/banks") { req ->
            val query = req.query["search"].orEmpty().trim().lowercase()
            Response.ok(
                mapOf(
                    "items" to req.store.list("banks").filter {
                        query.isEmpty() || Json.text(it["name"]).orEmpty().lowercase().contains(query) ||
                            Json.text(it["bik"]).orEmpty().contains(query)
                    },
                ),
            )
        }
    }

    private fun create(req: Request): Response {
        val abilities = req.store.obj("requisite_abilities")
        val create = abilities["can_create"] as? Map<*, *>
        if (create?.get("status") == false) return refused(create)
        val typeId = Json.text(req.field("type_id"))
        val allowed = (abilities["allow_types"] as? List<*>).orEmpty().map { Json.text(it) }
        val type = req.store.find("requisite_types", typeId)
        if (type == null || typeId !in allowed) return invalid("type_id" to "Этот тип реквизитов добавить нельзя")
        fun text(name: String) = (req.field(name) as? String)?.trim()?.ifEmpty { null }
        val account = text("account")
        val card = ((req.field("card") as? Map<*, *>)?.get("card") as? String)?.ifEmpty { null }
        val problems = buildList {
            when (typeId?.toInt()) {
                BANK_CARD -> if (card == null) add("card" to "Карта не привязана")
                BANK_ACCOUNT -> {
                    if (account == null || account.length != 20 || !account.all { it.isDigit() }) add("account_number" to "Номер счёта — 20 цифр")
                    val bik = text("bik")
                    if (bik == null || bik.length != 9 || !bik.all { it.isDigit() }) add("bik" to "БИК — 9 цифр")
                }
                else -> if (account == null) add("account_number" to "Заполните поле")
            }
        }
        if (problems.isNotEmpty()) return invalid(*problems.toTypedArray())
        val bank = text("bank_name")
        val number = account ?: card.orEmpty()
        val item = mutableMapOf<String, Any?>(
            "id" to req.store.nextId(),
            "description" to (bank ?: Json.text(type["title"])),
            "display_name" to (text("name") ?: Json.text(type["title"])),
            "type" to type,
            "is_available" to true,
            "icon" to null,
            "requisite" to mapOf(
                "account_number" to (if (typeId?.toInt() == BANK_CARD) "•••• " + number.takeLast(4) else number),
                "bik" to text("bik"),
                "inn" to null,
                "first_name" to text("account_name"),
                "last_name" to null,
                "middle_name" to null,
                "bank_name" to bank,
                "sbp_bank_id" to null,
            ),
            "is_default" to false,
        )
        val list = req.store.list("requisites")
        list += item
        if (req.field("is_default") == true || list.size == 1) makeDefault(req.store, item)
        return Response.ok(mapOf("item" to item))
    }

    private fun makeDefault(store: Store, item: MutableMap<String, Any?>) {
        store.list("requisites").forEach { it["is_default"] = it === item }
    }

    private fun missing() = Response(404, mapOf("error" to mapOf("title" to "Реквизит не найден", "detail" to null, "fields" to null, "code" to 404)))

    private fun refused(ability: Map<*, *>): Response {
        val message = ability["message"] as? Map<*, *>
        return Response(403, mapOf("error" to mapOf("title" to message?.get("title"), "detail" to message?.get("text"), "fields" to null, "code" to 403)))
    }

    private fun invalid(vararg fields: Pair<String, String>) = Response(
        422,
        mapOf(
            "error" to mapOf(
                "title" to "Проверьте данные",
                "detail" to null,
                "fields" to fields.map { mapOf("field" to it.first, "messages" to listOf(it.second)) },
                "code" to 422,
            ),
        ),
    )
}
