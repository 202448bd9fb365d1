/*
 * Reads and writes CoordinatesDto as a JSON object with lat and lon keys. Both values are
 * required. fromJson rejects an explicit null for a key while reading, and it rejects a missing
 * key after the object closes. Either failure stops parsing with an error that names the property.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddressDto_CoordinatesDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressDto.CoordinatesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

  /**
   * One primitive-double adapter serves both keys.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  override fun toString(): String = "GeneratedJsonAdapter(AddressDto.CoordinatesDto)"

  override fun fromJson(reader: JsonReader): AddressDto.CoordinatesDto {
    // Boxed Double locals let null mean "not seen yet", since the DTO's primitive doubles have no
    // such value.
    var _lat: Double? = null
    var _lon: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
            reader)
        1 -> _lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"lat": 55.7} reaches this point with _lon still null and throws for lon.
    return AddressDto.CoordinatesDto(
        lat = _lat ?: throw Util.missingProperty("lat", "lat", reader),
        lon = _lon ?: throw Util.missingProperty("lon", "lon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressDto.CoordinatesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value_.lon)
    writer.endObject()
  }
}
