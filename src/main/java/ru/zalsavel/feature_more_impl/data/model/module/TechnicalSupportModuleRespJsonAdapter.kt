/*
 * Reads and writes TechnicalSupportModuleResp as a JSON object with the keys title, is_active and
 * type, through three Moshi delegate adapters that the constructor builds once. Parsing walks the
 * object key by key and drops unknown keys together with their values. It builds the result only
 * after endObject, once both required fields are set. Serialising always emits all three keys in
 * the same order.
 */
package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TechnicalSupportModuleRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TechnicalSupportModuleResp>() {

    /**
     * Each name's place in this list is the selectName index matched in fromJson, so reordering
     * the names would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(
        reader: JsonReader
    ): TechnicalSupportModuleResp {
        reader.beginObject()
        var title: String? = null
        // isActive and type start as null so that, after the loop, a missing key can be told apart
        // from a real false or a real string.
        var isActive: Boolean?
        isActive = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                // A present but null is_active or type is rejected immediately, while title may be
                // null or absent.
                1 -> isActive = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                        "is_active", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both required fields are checked only after endObject, so an object lacking them is
        // fully consumed before missingProperty is thrown.
        if (isActive == null) {
            throw Util.missingProperty("isActive", "is_active", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return TechnicalSupportModuleResp(title,
                isActive, type)
    }

    override fun toJson(
        writer: JsonWriter,
        technicalSupportModuleResp: TechnicalSupportModuleResp?
    ) {
        if (technicalSupportModuleResp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, technicalSupportModuleResp.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer,
                technicalSupportModuleResp.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, technicalSupportModuleResp.type)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) { append("GeneratedJsonAdapter(TechnicalSupportModuleResp)") }
    }
}
