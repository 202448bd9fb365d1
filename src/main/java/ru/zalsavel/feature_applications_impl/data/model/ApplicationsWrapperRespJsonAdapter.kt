/*
 * Reads and writes ApplicationsWrapperResp with Moshi, passing the items array to a list adapter
 * for ApplicationResp and the meta object to the MetaResp adapter. fromJson collects both fields
 * while walking the object and builds the result only after endObject. A response that is missing
 * either field, or holds null for either, therefore fails instead of producing a partial page.
 */
package ru.zalsavel.feature_applications_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import ru.zalsavel.feature_applications_api.data.ApplicationResp

class ApplicationsWrapperRespJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationsWrapperResp>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches below
     * match it: 0 for items, 1 for meta.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "meta")

    private val listAdapter: JsonAdapter<List<ApplicationResp>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApplicationResp::class.java), emptySet(), "items")

    private val metaAdapter: JsonAdapter<ApplicationsWrapperResp.MetaResp> =
        moshi.adapter(ApplicationsWrapperResp.MetaResp::class.java, emptySet(), "meta")

    override fun toString(): String = "GeneratedJsonAdapter(ApplicationsWrapperResp)"

    override fun fromJson(reader: JsonReader): ApplicationsWrapperResp {
        var items: List<ApplicationResp>? = null
        var meta: ApplicationsWrapperResp.MetaResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence in the
                // object wins.
                0 -> items = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
            }
        }
        reader.endObject()
        return ApplicationsWrapperResp(
            items = items ?: throw Util.missingProperty("items", "items", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApplicationsWrapperResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listAdapter.toJson(writer, value.items)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
