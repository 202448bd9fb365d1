/*
 * Converts CompetitionRegistrationResp to and from a JSON object with a single key, message.
 * fromJson ignores any other keys. It throws at once on a JSON null, and after the object closes
 * if message is absent, so both {} and {"message":null} fail. toJson writes exactly that one key
 * and refuses a null value.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CompetitionRegistrationRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitionRegistrationResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): CompetitionRegistrationResp {
        reader.beginObject()
        var message: String? = null
        // A repeated message key keeps the last value read; for example,
        // {"message":"a","message":"b"} gives b.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
            }
        }
        reader.endObject()
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        return CompetitionRegistrationResp(
            message
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionRegistrationResp?) {
        // JsonAdapter declares toJson with a nullable value, but this adapter throws on null.
        // Callers who need null output must wrap the adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) { append("GeneratedJsonAdapter(CompetitionRegistrationResp)") }
    }
}
