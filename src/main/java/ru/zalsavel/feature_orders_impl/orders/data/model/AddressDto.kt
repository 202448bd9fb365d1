/*
 * Holds an address read from or written to JSON by Moshi. Every field is nullable, and only
 * streetWithType uses a snake_case JSON name.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDto(
    @JvmField val city: String?,
    @JvmField val comment: String?,
    @JvmField val coordinates: CoordinatesDto?,
    @JvmField val flat: String?,
    @JvmField val houseType: String?,
    @JvmField val house: String?,
    @JvmField val street: String?,
    @JvmField @Json(name = "street_with_type")  val streetWithType: String?
) {

    /**
     * Both lat and lon are non-null, so a coordinates object missing either one fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class CoordinatesDto(
        @JvmField val lat: Double,
        @JvmField val lon: Double
    )
}
