/*
 * Converts an awaiting-results competition stage between JSON and
 * CompetitionAwaitingResultsStageResp. All three keys, status, title and data, are required, and
 * each must appear and be non-null, or reading throws. Unknown keys are skipped, so extra fields
 * are tolerated. A repeated key keeps its last value.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class CompetitionAwaitingResultsStageRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompetitionAwaitingResultsStageResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "title", "data")

  /**
   * This single String adapter serves both status and title, since both fields are strings.
   */
  private val statusAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  private val dataAdapter: JsonAdapter<CompetitionAwaitingResultsStageResp.DataResp> =
      moshi.adapter<CompetitionAwaitingResultsStageResp.DataResp>(CompetitionAwaitingResultsStageResp.DataResp::class.java,
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): CompetitionAwaitingResultsStageResp {
    var status: String? = null
    var title: String? = null
    var data: CompetitionAwaitingResultsStageResp.DataResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> title = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Error reports for this field use the property name data_ while the JSON key stays data.
        2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so if several are absent the error names
    // status first.
    return CompetitionAwaitingResultsStageResp(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CompetitionAwaitingResultsStageResp?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the fixed order status, title, data, whatever order they were read in.
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("title")
    statusAdapter.toJson(writer, value.title)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CompetitionAwaitingResultsStageResp")
      append(')')
    }
}
