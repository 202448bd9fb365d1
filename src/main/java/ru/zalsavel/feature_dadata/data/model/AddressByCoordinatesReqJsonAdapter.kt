/*
 * Converts AddressByCoordinatesReq to and from a JSON object with two number fields, lat and lon.
 * While it walks the object, fromJson collects both fields into nullable locals and builds the
 * request only after the object is closed. toJson writes both fields in a fixed order.
 */
package ru.zalsavel.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddressByCoordinatesReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressByCoordinatesReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

  /**
   * Looked up for double's primitive type; lat and lon share this one adapter.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "lat")

  public override fun fromJson(reader: JsonReader): AddressByCoordinatesReq {
    var lat: Double? = null
    var lon: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options, 0 for lat and 1 for lon, or -1 for any
      // other name. A repeated name overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared is still null here and fails with missingProperty. For example,
    // {"lat": 55.7} throws for lon.
    return AddressByCoordinatesReq(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lon = lon ?: throw Util.missingProperty("lon", "lon", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddressByCoordinatesReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value.lon)
    writer.endObject()
  }

  /**
   * The capacity 45 equals the finished string's length: 21 characters of prefix, 23 for the class
   * name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AddressByCoordinatesReq").append(')') }
}
