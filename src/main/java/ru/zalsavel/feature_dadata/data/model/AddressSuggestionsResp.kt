/*
 * Nested classes mirror the address suggestions JSON: a response holds a list of suggestions, each
 * suggestion holds a display string and a data object, and the data object carries city, street
 * and coordinates.
 */
package ru.zalsavel.feature_dadata.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ответ сервиса DaData.ru .
 */
@JsonClass(generateAdapter = true)
internal data class AddressSuggestionsResp(
    val suggestions: List<AddressSuggestionResp>
) {

    /**
     * Both fields are non-nullable, so a suggestion without a value or data key cannot be built.
     */
    @JsonClass(generateAdapter = true)
    data class AddressSuggestionResp(
        val value: String,
        val data: AddressSuggestionsDataResp
    ) {

        @JsonClass(generateAdapter = true)
        data class AddressSuggestionsDataResp(
            @Json(name = "city_with_type") val cityWithType: String?,
            val city: String?,
            @Json(name = "street_with_type") val streetWithType: String?,
            val street: String?,
            @Json(name = "geo_lat") val lat: Double?,
            @Json(name = "geo_lon") val lon: Double?
        )
    }
}
