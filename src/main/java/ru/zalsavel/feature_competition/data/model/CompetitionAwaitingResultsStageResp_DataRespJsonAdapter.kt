/*
 * Converts the data block of an awaiting-results stage between JSON and
 * CompetitionAwaitingResultsStageResp.DataResp. Both message and tickets are required. tickets is
 * read through a Moshi adapter for a List type parameterized with String. Unknown keys are
 * skipped, and the object is built only after the closing brace.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import typeutil.TypeFactory

internal class CompetitionAwaitingResultsStageResp_DataRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompetitionAwaitingResultsStageResp.DataResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "tickets")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val ticketsAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(TypeFactory.parameterizedType(List::class.java, String::class.java),
      emptySet(), "tickets")

  override fun fromJson(reader: JsonReader): CompetitionAwaitingResultsStageResp.DataResp {
    var message: String? = null
    var tickets: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        // An empty array is accepted and gives an empty list. Only a JSON null or a missing key is
        // rejected.
        1 -> tickets = ticketsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tickets", "tickets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are missing, the error names message, because it is checked first.
    return CompetitionAwaitingResultsStageResp.DataResp(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        tickets = tickets ?: throw Util.missingProperty("tickets", "tickets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CompetitionAwaitingResultsStageResp.DataResp?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always contains both keys, message before tickets.
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("tickets")
    ticketsAdapter.toJson(writer, value.tickets)
    writer.endObject()
  }

  /**
   * 66 is 21 + 44 + 1, the exact length of the label.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("CompetitionAwaitingResultsStageResp.DataResp")
      append(')')
    }
}
