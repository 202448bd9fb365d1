/*
 * Writes UpdateLegalFormReq as a JSON object with one key and parses it back. Parsing rejects a
 * null or missing legal_form_id and skips any other keys.
 */
package ru.zalsavel.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateLegalFormReqJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateLegalFormReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("legal_form_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "legalFormId")

    /**
     * A repeated legal_form_id keeps the last value, because each match overwrites the local.
     */
    override fun fromJson(reader: JsonReader): UpdateLegalFormReq {
        var legalFormId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> legalFormId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "legalFormId", "legal_form_id", reader)
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"legal_form_id":3,"x":1} gives legalFormId 3, while {} throws
        // missingProperty.
        return UpdateLegalFormReq(
            legalFormId = legalFormId ?: throw Util.missingProperty("legalFormId",
                "legal_form_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateLegalFormReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output holds exactly one key: an id of 3 is written as {"legal_form_id":3}.
        writer.beginObject()
        writer.name("legal_form_id")
        longAdapter.toJson(writer, value_.legalFormId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${UpdateLegalFormReq::class.java.simpleName})"
}
