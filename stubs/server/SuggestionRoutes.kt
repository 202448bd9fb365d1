// Part of the wallet server stand-in (see WalletServer.kt): the address-suggestion service that the city search,
// street search and "locate me" of the orders location selection ask (suggestionsapi.SuggestionsApi). Addresses
// come from seed/suggestions.json; a query matches names that start with it, ignoring case.
package stubs.server

import kotlin.math.hypot

object SuggestionRoutes : RouteSet {
    private const val BASE = "suggestions/api/4_1/rs/"

    override fun register(router: Router) {
        // Cities (bound "city") or the streets of the cities in "locations" (bound "street").
        router.post(BASE + "suggest/address") { req ->
            val query = (req.field("query") as? String)?.trim()?.lowercase()
                ?: return@post Response.badRequest("query is required")
            val bound = ((req.field("from_bound") as? Map<*, *>)?.get("value") as? String) ?: "city"
            val cities = (req.field("locations") as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.get("city") as? String }
            val addresses = req.store.list("suggestion_addresses")
            val found = when (bound) {
                "street" -> addresses.filter { address ->
                    (cities.isEmpty() || address["city"] in cities) &&
                        (address["street"] as String).lowercase().startsWith(query)
                }
                else -> addresses.filter { (it["city"] as String).lowercase().startsWith(query) }
                    .distinctBy { it["city"] }
                    .map { it + mapOf("street" to null, "street_with_type" to null) }
            }
            Response.ok(mapOf("suggestions" to found.map(::suggestion)))
        }

        // The address nearest to a position.
        router.post(BASE + "geolocate/address") { req ->
            val lat = (req.field("lat") as? Number)?.toDouble() ?: return@post Response.badRequest("lat is required")
            val lon = (req.field("lon") as? Number)?.toDouble() ?: return@post Response.badRequest("lon is required")
            val nearest = req.store.list("suggestion_addresses").minByOrNull {
                hypot((it["geo_lat"] as Number).toDouble() - lat, (it["geo_lon"] as Number).toDouble() - lon)
            }
            Response.ok(mapOf("suggestions" to listOfNotNull(nearest).map(::suggestion)))
        }
    }

    private fun suggestion(address: Map<String, Any?>): Map<String, Any?> {
        val value = listOfNotNull(address["city_with_type"], address["street_with_type"]).joinToString(", ")
        return mapOf("value" to value, "data" to address)
    }
}
