/*
 * Converts CompetitionInProgressStageResp to and from a JSON object with the keys status, title
 * and data. One String adapter serves both status and title. data is handed to the DataResp
 * adapter from the same Moshi instance, which reads the nested object and checks its own required
 * fields. fromJson accepts keys in any order and skips unknown ones. It rejects an explicit null
 * at once, but a missing key only after the object has closed. toJson writes the three keys in a
 * fixed order.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CompetitionInProgressStageRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitionInProgressStageResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status", "title", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "status")

    private val dataRespAdapter: JsonAdapter<CompetitionInProgressStageResp.DataResp> = moshi.adapter(
        CompetitionInProgressStageResp.DataResp::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): CompetitionInProgressStageResp {
        reader.beginObject()
        var status: String? = null
        var title: String? = null
        var data_: CompetitionInProgressStageResp.DataResp? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // {"data": null} is rejected here. The error message names both the property data_
                // and the JSON key data.
                2 -> data_ = dataRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // The checks run in the order status, title, data. When several keys are absent, only
        // status is reported.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return CompetitionInProgressStageResp(
            status,
            title,
            data_
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionInProgressStageResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("data")
        dataRespAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(52) { append("GeneratedJsonAdapter(CompetitionInProgressStageResp)") }
    }
}
