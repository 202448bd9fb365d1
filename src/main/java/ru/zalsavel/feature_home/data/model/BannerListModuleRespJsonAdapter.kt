/*
 * Reads and writes BannerListModuleResp as a JSON object with the keys title, is_active, type and
 * items, passing each value to a Moshi adapter fetched once in the constructor. fromJson collects
 * values into nullable locals in whatever key order the input uses. It builds the model only after
 * the object closes, so absent required keys are detected at the end. toJson writes all four keys
 * in a fixed order. The items list goes through a collection adapter that handles each element
 * with the BannerResp adapter Moshi resolves.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BannerListModuleRespJsonAdapter(moshi: Moshi) : JsonAdapter<BannerListModuleResp>() {
    /**
     * selectName returns the index of a name in this list, so the when branches in fromJson must
     * keep the same order: 0 title, 1 is_active, 2 type, 3 items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "is_active", "type", "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * The parameterized type List<BannerResp> lets Moshi build a collection adapter that parses
     * each element as a BannerResp object.
     */
    private val listOfBannerRespAdapter:
            JsonAdapter<List<BannerListModuleResp.BannerResp>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BannerListModuleResp.BannerResp::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): BannerListModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var items: List<BannerListModuleResp.BannerResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1. A key repeated in the object overwrites the value read
            // earlier.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails here at once. Only title may be
                // null.
                1 -> isActive = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isActive", "is_active", reader)
                2 -> type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                3 -> items = listOfBannerRespAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key absent from the object fails here. For example, {"type":"x","items":[]}
        // throws for is_active.
        return BannerListModuleResp(
                title = title,
                isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerListModuleResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // A null title is passed to the writer as a null value. Whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("items")
        listOfBannerRespAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * The capacity of 42 matches the result's length: 21 for the prefix, 20 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BannerListModuleResp").append(')')
    }
}
