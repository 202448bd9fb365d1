/*
 * Reads and writes the card wrapper of a requisite body as a one-key JSON object whose card value
 * must be a non-null string; other keys are skipped on reading.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateRequisiteReq_CardReqJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRequisiteReq.CardReq>() {
    private val options: Options = Options.of("card")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "card")

    override fun fromJson(reader: JsonReader): CreateRequisiteReq.CardReq {
        var card: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once; a missing key is caught only after endObject, when
                // card is still null.
                0 -> card = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card", "card", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either failure names the property and the JSON key, which are both card here.
        return CreateRequisiteReq.CardReq(card ?: throw Util.missingProperty("card", "card", reader))
    }

    override fun toJson(writer: JsonWriter, value: CreateRequisiteReq.CardReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes {"card": value}, the same shape fromJson reads.
        writer.beginObject()
        writer.name("card")
        stringAdapter.toJson(writer, value.card)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateRequisiteReq.CardReq)"
}
