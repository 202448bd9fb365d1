/*
 * Converts CompetitionExchangeResp to and from a JSON object whose only field is a required
 * message string. Reading accepts any key order and skips every key other than message. A null
 * message throws unexpectedNull right away, while a missing one throws missingProperty once the
 * object is closed.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class CompetitionExchangeRespJsonAdapter(moshi: Moshi) : JsonAdapter<CompetitionExchangeResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): CompetitionExchangeResp {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CompetitionExchangeResp(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CompetitionExchangeResp?): Unit {
    // A null value is rejected here rather than written as JSON null. Only a nullSafe wrapper
    // handles null before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * 45 is 21 + 23 + 1 characters, the label's exact length.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CompetitionExchangeResp")
      append(')')
    }
}
