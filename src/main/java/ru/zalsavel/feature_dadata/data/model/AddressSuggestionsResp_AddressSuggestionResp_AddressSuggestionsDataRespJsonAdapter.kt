/*
 * Reads and writes the data part of a suggestion: four optional strings and two optional
 * coordinates. A single String adapter and a single boxed Double adapter from Moshi serve all
 * matching fields. Reading starts every field as null and fills only the keys present. Writing
 * emits all six keys in a fixed order.
 */
package ru.zalsavel.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddressSuggestionsResp_AddressSuggestionResp_AddressSuggestionsDataRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp>() {
    /**
     * The position in this list is the branch index in fromJson: 0 to 3 are the string keys, 4 and
     * 5 are latitude and longitude.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city_with_type", "city",
            "street_with_type", "street", "geo_lat", "geo_lon")

    /**
     * This one adapter is reused for all four string fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cityWithType")

    /**
     * javaObjectType gives the boxed Double, so a null coordinate can be held instead of failing
     * as a primitive.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

    /**
     * No field is required, so {} yields an object with all six fields null and nothing throws.
     */
    override fun fromJson(reader: JsonReader): AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp {
        var cityWithType: String? = null
        var city: String? = null
        var streetWithType: String? = null
        var street: String? = null
        var lat: Double? = null
        var lon: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is kept as null; a repeated key keeps the last value read.
                0 -> cityWithType = stringAdapter.fromJson(reader)
                1 -> city = stringAdapter.fromJson(reader)
                2 -> streetWithType = stringAdapter.fromJson(reader)
                3 -> street = stringAdapter.fromJson(reader)
                4 -> lat = doubleAdapter.fromJson(reader)
                5 -> lon = doubleAdapter.fromJson(reader)
                -1 -> {
                // Keys not in the options, for example other address parts, are skipped without
                // affecting the fields.
                reader.skipName()
                reader.skipValue()
            }        }
        }
        reader.endObject()
        return AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp(cityWithType, city, streetWithType, street, lat,
                lon)
    }

    /**
     * Null fields are passed to the same adapters rather than left out, and the key order always
     * matches the options list.
     */
    override fun toJson(writer: JsonWriter, value: AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city_with_type")
        stringAdapter.toJson(writer, value.cityWithType)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("street_with_type")
        stringAdapter.toJson(writer, value.streetWithType)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("geo_lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("geo_lon")
        doubleAdapter.toJson(writer, value.lon)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp)"
}
