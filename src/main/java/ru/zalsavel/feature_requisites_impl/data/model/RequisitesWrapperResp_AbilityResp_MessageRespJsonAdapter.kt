/*
 * Maps the title/text message object inside an ability entry. Both fields are required strings and
 * may come in either order. Unknown keys are skipped, a JSON null throws at once, and an absent
 * key throws once the object is closed. Serialization writes title and then text.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequisitesWrapperResp_AbilityResp_MessageRespJsonAdapter(moshi: Moshi) : JsonAdapter<RequisitesWrapperResp.AbilityResp.MessageResp>() {

    private val options: Options = Options.of("title", "text")

    /**
     * One String adapter is reused for both title and text, even though it was created with the
     * "title" label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): RequisitesWrapperResp.AbilityResp.MessageResp {
        var title: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty string is accepted; only a null value or a missing key causes a
                // failure.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequisitesWrapperResp.AbilityResp.MessageResp(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequisitesWrapperResp.AbilityResp.MessageResp?) {
        // Null root values are rejected, so wrap the adapter with nullSafe() if nulls must be
        // written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequisitesWrapperResp.AbilityResp.MessageResp)"
    }
}
