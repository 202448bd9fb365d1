/*
 * Reads and writes PushSendTokenReq as a JSON object with a single token field, and delegates the
 * string itself to Moshi's String adapter.
 */
package ru.zalsavel.core_push_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PushSendTokenReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushSendTokenReq>() {
  /**
   * selectName returns this option's index, 0 for token, or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "token")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PushSendTokenReq").append(')') }

  override fun fromJson(reader: JsonReader): PushSendTokenReq {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for token fails here at once, rather than leaving token unset.
        0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value lets unknown fields, as in {"token":"a","x":1},
          // be ignored without breaking parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no token key appeared, a missing-property error is thrown. If the key repeats, the last
    // value wins.
    return PushSendTokenReq(
        token = token ?: throw missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushSendTokenReq?) {
    // Null values are rejected. Wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
