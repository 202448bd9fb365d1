/*
 * Converts a LocationReq to and from a JSON object whose single field, city, may be absent or
 * null.
 */
package ru.zalsavel.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AddressSuggestionsReq_LocationReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressSuggestionsReq.LocationReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("city")

  /**
   * Declared as String? so that city can hold null; fromJson keeps whatever this adapter returns,
   * with no null check.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  public override fun fromJson(reader: JsonReader): AddressSuggestionsReq.LocationReq {
    var city: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> city = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} yields LocationReq(null), because city is never assigned and no missing-field check
    // exists for it.
    return AddressSuggestionsReq.LocationReq(
        city = city
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddressSuggestionsReq.LocationReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.endObject()
  }

  /**
   * The capacity 55 equals the string's length: 21 for the prefix, 33 for the nested class name
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AddressSuggestionsReq.LocationReq").append(')') }
}
