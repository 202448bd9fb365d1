/*
 * Holds professions, schedule dates, a medical book flag and an address, all nullable, with JSON
 * keys set by the Json annotations.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChoiceDto(
    @Json(name = "professions")
    @JvmField val professionIds: List<String>?,
    @Json(name = "schedule_dates")
    @JvmField val scheduleDates: List<String>?,
    @Json(name = "has_medical_book")
    @JvmField val hasMedicalBook: Boolean?,
    @JvmField val address: AddressDto?
)
