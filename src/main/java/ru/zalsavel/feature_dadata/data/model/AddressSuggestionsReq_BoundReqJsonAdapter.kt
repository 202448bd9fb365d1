/*
 * Converts a BoundReq to and from a JSON object with one required string field, value.
 */
package ru.zalsavel.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddressSuggestionsReq_BoundReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressSuggestionsReq.BoundReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): AddressSuggestionsReq.BoundReq {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only the name value matches, at index 0. Every other name is skipped along with its value,
      // and a repeated value keeps the last one.
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while a missing field is caught only after the object
        // closes.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"value":"city"} yields BoundReq("city"), while {} throws missingProperty.
    return AddressSuggestionsReq.BoundReq(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddressSuggestionsReq.BoundReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * The capacity 52 equals the string's length: 21 for the prefix, 30 for the nested class name
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AddressSuggestionsReq.BoundReq").append(')') }
}
