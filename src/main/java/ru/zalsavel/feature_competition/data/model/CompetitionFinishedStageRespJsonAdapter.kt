/*
 * Converts CompetitionFinishedStageResp to and from a JSON object with the keys status, title and
 * data. One String adapter handles both status and title, and data goes to the DataResp adapter
 * taken from the same Moshi instance. fromJson reads keys in any order into nullable locals and
 * ignores unknown keys. It checks that all three keys were present only after the object closes,
 * so a missing key is reported once the whole object has been read. toJson writes the same three
 * keys in a fixed order.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CompetitionFinishedStageRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitionFinishedStageResp>() {

    /**
     * selectName returns 0, 1 or 2 in this key order, and the when branches in fromJson depend on
     * it, so changing the order here means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "title", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val dataRespAdapter: JsonAdapter<CompetitionFinishedStageResp.DataResp> = moshi.adapter(
        CompetitionFinishedStageResp.DataResp::class.java, emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): CompetitionFinishedStageResp {
        reader.beginObject()
        var status: String? = null
        var title: String? = null
        var data_: CompetitionFinishedStageResp.DataResp? = null
        while (reader.hasNext()) {
            // A result of -1 means the key matches no option and has not been consumed yet. The
            // name is skipped and then its value, so a key such as {"extra":[1,2]} is passed over
            // whole.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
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
        return CompetitionFinishedStageResp(
            status,
            title,
            data_
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionFinishedStageResp?) {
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
        return buildString(50) { append("GeneratedJsonAdapter(CompetitionFinishedStageResp)") }
    }
}
