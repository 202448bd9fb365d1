/*
 * Reads and writes the data object of an in-progress stage, which has five required keys: title,
 * text, exchange_rate_info, bonuses and tickets. Each value goes through an adapter that Moshi
 * supplies for its type. title and exchange_rate_info share one String adapter, and text goes to
 * whatever adapter Moshi supplies for RalnoRelBlocksResp. fromJson gathers the values in any key
 * order, then throws for the first key that is absent. toJson writes them back under the same JSON
 * names, so exchangeRateInfo becomes exchange_rate_info.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import ru.zalsavel.core_ralnorel.data.RalnoRelBlocksResp

import com.squareup.moshi.Types

class CompetitionInProgressStageResp_DataRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitionInProgressStageResp.DataResp>() {

    /**
     * selectName returns a key's index in this list, so 2 means exchange_rate_info and 3 means
     * bonuses. Reordering this list requires reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "text", "exchange_rate_info", "bonuses", "tickets")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val ralnoRelBlocksRespAdapter: JsonAdapter<RalnoRelBlocksResp> = moshi.adapter(
        RalnoRelBlocksResp::class.java, emptySet(), "text")

    /**
     * This adapter is requested for the primitive int type, to match the non-nullable Int field
     * bonuses. The reader rejects values that are not exact ints, such as 1.5 or 3000000000.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "bonuses")

    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tickets")

    override fun fromJson(reader: JsonReader): CompetitionInProgressStageResp.DataResp {
        reader.beginObject()
        var title: String? = null
        var text: RalnoRelBlocksResp? = null
        var exchangeRateInfo: String? = null
        // bonuses is a boxed Int? so that an absent bonuses key can be told apart from a value of
        // 0.
        var bonuses: Int? = null
        var tickets: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> text = ralnoRelBlocksRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                // The error names both the Kotlin property exchangeRateInfo and the JSON key
                // exchange_rate_info, so a problem reported under one name can be traced to the
                // other.
                2 -> exchangeRateInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeRateInfo", "exchange_rate_info", reader)
                3 -> bonuses = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonuses", "bonuses", reader)
                4 -> tickets = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tickets", "tickets", reader)
            }
        }
        reader.endObject()
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        if (exchangeRateInfo == null) {
            throw Util.missingProperty("exchangeRateInfo", "exchange_rate_info", reader)
        }
        if (bonuses == null) {
            throw Util.missingProperty("bonuses", "bonuses", reader)
        }
        if (tickets == null) {
            throw Util.missingProperty("tickets", "tickets", reader)
        }
        return CompetitionInProgressStageResp.DataResp(
            title,
            text,
            exchangeRateInfo,
            bonuses,
            tickets
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionInProgressStageResp.DataResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        ralnoRelBlocksRespAdapter.toJson(writer, value_.text)
        writer.name("exchange_rate_info")
        stringAdapter.toJson(writer, value_.exchangeRateInfo)
        writer.name("bonuses")
        intAdapter.toJson(writer, value_.bonuses)
        writer.name("tickets")
        listAdapter.toJson(writer, value_.tickets)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(61) { append("GeneratedJsonAdapter(CompetitionInProgressStageResp.DataResp)") }
    }
}
