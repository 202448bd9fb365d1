/*
 * Reads and writes one AdditionalModuleResp.ItemResp, a title and link pair in which both strings
 * are required. A single String adapter serves both fields because they share one type, and
 * unknown keys are skipped with their values.
 */
package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdditionalModuleResp_ItemRespJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalModuleResp.ItemResp>() {
    /**
     * selectName maps "title" to 0 and "link" to 1, the indices the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "link")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): AdditionalModuleResp.ItemResp {
        var title: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull at once, so {"title":null,"link":"x"}
                // fails at title before link is read.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only after endObject; an item holding only a title fails here on
        // link.
        return AdditionalModuleResp.ItemResp(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AdditionalModuleResp.ItemResp?) {
        // A null item cannot be written; callers must wrap this adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalModuleResp.ItemResp)"
}
