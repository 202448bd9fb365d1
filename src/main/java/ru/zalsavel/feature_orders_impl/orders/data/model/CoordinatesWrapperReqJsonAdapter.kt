/*
 * Writes and reads CoordinatesWrapperReq as an object with a single coordinates key, and hands the
 * inner value to the AddressDto.CoordinatesDto adapter taken from the Moshi instance. Reading
 * ignores any other key and fails if coordinates is null or absent.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinatesWrapperReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoordinatesWrapperReq>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("coordinates")

    private val coordinatesAdapter: JsonAdapter<AddressDto.CoordinatesDto> =
        moshi.adapter(AddressDto.CoordinatesDto::class.java, emptySet(), "coordinates")

    override fun toJson(writer: JsonWriter, value_: CoordinatesWrapperReq?) {
        // Throws on a null wrapper, so callers that may pass null need this adapter wrapped in
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("coordinates")
        coordinatesAdapter.toJson(writer, value_.coordinates)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CoordinatesWrapperReq {
        var coordinates: AddressDto.CoordinatesDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once: {"coordinates":null} throws before the
                // end of the object is reached.
                0 -> coordinates = coordinatesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input of {} or {"other":1} reaches this point with coordinates still null and throws
        // missingProperty.
        return CoordinatesWrapperReq(
            coordinates = coordinates ?: throw Util.missingProperty(
                "coordinates",
                "coordinates",
                reader
            )
        )
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CoordinatesWrapperReq)"
}
