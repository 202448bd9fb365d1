/*
 * Reads and writes the nested data object of a finished stage: tickets and winners as lists of
 * strings, and message as a string. Both lists go through one shared List<String> adapter from
 * Moshi. tickets and winners must be present and non-null, or fromJson throws. message is
 * optional: a missing key or a JSON null leaves it null, and that null is passed to the
 * constructor as it is.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.squareup.moshi.Types

class CompetitionFinishedStageResp_DataRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitionFinishedStageResp.DataResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tickets", "winners", "message")

    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tickets")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): CompetitionFinishedStageResp.DataResp {
        reader.beginObject()
        var tickets: List<String>? = null
        var winners: List<String>? = null
        var message: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"tickets":["a"],"tickets":[]} ends
            // with an empty list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> tickets = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tickets", "tickets", reader)
                1 -> winners = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("winners", "winners", reader)
                // Unlike the list branches, this one has no null check, so {"message": null} gives
                // null instead of an exception.
                2 -> message = stringAdapter.fromJson(reader)
            }
        }
        // Only the two lists are checked after the object closes, and a missing tickets is
        // reported before a missing winners.
        reader.endObject()
        if (tickets == null) {
            throw Util.missingProperty("tickets", "tickets", reader)
        }
        if (winners == null) {
            throw Util.missingProperty("winners", "winners", reader)
        }
        return CompetitionFinishedStageResp.DataResp(
            tickets,
            winners,
            message
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionFinishedStageResp.DataResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tickets")
        listAdapter.toJson(writer, value_.tickets)
        writer.name("winners")
        listAdapter.toJson(writer, value_.winners)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(59) { append("GeneratedJsonAdapter(CompetitionFinishedStageResp.DataResp)") }
    }
}
