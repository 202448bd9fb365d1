/*
 * Reads and writes the ability object found under can_create and can_edit. It holds a required
 * boolean status and a required message object. Parsing collects both keys in any order, skips
 * unknown ones, and builds AbilityResp only when both were seen with non-null values. The message
 * object is handled by an adapter obtained from Moshi.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequisitesWrapperResp_AbilityRespJsonAdapter(moshi: Moshi) : JsonAdapter<RequisitesWrapperResp.AbilityResp>() {

    private val options: Options = Options.of("status", "message")

    /**
     * Boolean::class.java is the primitive boolean type, so null is not a valid status and is
     * rejected below.
     */
    private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "status")

    private val messageAdapter: JsonAdapter<RequisitesWrapperResp.AbilityResp.MessageResp> =
        moshi.adapter(RequisitesWrapperResp.AbilityResp.MessageResp::class.java, emptySet(), "message")

    /**
     * For {"status":true}, a missing-property error for message is thrown at the end. For
     * {"status":null,...}, parsing fails as soon as status is read.
     */
    override fun fromJson(reader: JsonReader): RequisitesWrapperResp.AbilityResp {
        var status: Boolean? = null
        var message: RequisitesWrapperResp.AbilityResp.MessageResp? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequisitesWrapperResp.AbilityResp(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequisitesWrapperResp.AbilityResp?) {
        // A null value is refused, so wrap the adapter with nullSafe() to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequisitesWrapperResp.AbilityResp)"
    }
}
