/*
 * Describes an address suggestion query as JSON: the query text, optional from_bound and to_bound
 * limits, and an optional list of city locations that defaults to null.
 */
package ru.zalsavel.feature_dadata.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * locations is the only parameter with a default, so its JSON adapter has to track whether that
 * field was present.
 */
@JsonClass(generateAdapter = true)
data class AddressSuggestionsReq(
    val query: String,
    @Json(name = "from_bound")
    val fromBound: BoundReq?,
    @Json(name = "to_bound")
    val toBound: BoundReq?,
    val locations: List<LocationReq>? = null,
) {

    @JsonClass(generateAdapter = true)
    data class LocationReq(
        val city: String?,
    )

    @JsonClass(generateAdapter = true)
    data class BoundReq(
        val value: String,
    ) {

        enum class BoundType(val bound: String) {
            CITY("city"),
            STREET("street")
        }
    }
}
