/*
 * Moshi model wrapping one required coordinates object under the key coordinates.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinatesWrapperReq(
    val coordinates: AddressDto.CoordinatesDto,
)
