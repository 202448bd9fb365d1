/*
 * Converts AnnulReceiptReasonReq to and from a JSON object holding one reason_code string, with
 * the string value handled by the adapter Moshi supplies. Reading matches key names against a
 * prebuilt option list, skips unknown keys, and fails when reason_code is null or absent. Writing
 * always emits that one key.
 */
package ru.zalsavel.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnnulReceiptReasonReqJsonAdapter(moshi: Moshi) : JsonAdapter<AnnulReceiptReasonReq>() {
    /**
     * Option index 0 is reason_code, and selectName returns -1 for any other key.
     */
    private val options = JsonReader.Options.of("reason_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "reasonCode")

    override fun fromJson(reader: JsonReader): AnnulReceiptReasonReq? {
        var reasonCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"reason_code":"R1","x":1}, x selects -1 and is skipped, giving reasonCode R1. A
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    reasonCode = stringAdapter.fromJson(reader)
                    if (reasonCode == null) {
                        throw Util.unexpectedNull("reasonCode", "reason_code", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent key ends here with missingProperty, while an explicit null was already
        // rejected inside the loop.
        return AnnulReceiptReasonReq(reasonCode ?: throw Util.missingProperty("reasonCode", "reason_code", reader))
    }

    override fun toJson(writer: JsonWriter, value: AnnulReceiptReasonReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason_code")
        stringAdapter.toJson(writer, value.reasonCode)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(AnnulReceiptReasonReq)")
        return sb.toString()
    }
}
