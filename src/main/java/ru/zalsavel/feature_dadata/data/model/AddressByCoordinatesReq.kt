/*
 * Holds a latitude and longitude pair, written to JSON as lat and lon.
 */
package ru.zalsavel.feature_dadata.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressByCoordinatesReq(
    val lat: Double,
    val lon: Double
)
