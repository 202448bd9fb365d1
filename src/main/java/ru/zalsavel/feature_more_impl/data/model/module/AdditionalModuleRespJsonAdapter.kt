/*
 * Converts AdditionalModuleResp to and from JSON with Moshi, handing each field to an adapter
 * taken from the Moshi instance at construction. fromJson accepts keys in any order, keeps the
 * last value of a repeated key, and checks the required fields only after the object closes.
 * toJson always writes all four keys in one fixed order.
 */
package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdditionalModuleRespJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalModuleResp>() {
    /**
     * The position of each name here is the index selectName returns, so 0 to 3 must stay in step
     * with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type", "items")
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * The parameterized List<ItemResp> type lets Moshi find the element adapter for ItemResp and
     * wrap it in a list adapter.
     */
    private val itemsAdapter: JsonAdapter<List<AdditionalModuleResp.ItemResp>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AdditionalModuleResp.ItemResp::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): AdditionalModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var items: List<AdditionalModuleResp.ItemResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // title is the only field where a JSON null is kept as null rather than rejected.
                0 -> title = titleAdapter.fromJson(reader)
                1 -> isActive = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // A null items value throws at once, but an empty array [] is accepted and gives
                // an empty list.
                3 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // selectName gives -1 for an unknown key, so the key and its whole value, even
                    // a nested object, are dropped and parsing goes on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here with missingProperty; for an empty object
        // {} the first failure is is_active.
        return AdditionalModuleResp(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AdditionalModuleResp?) {
        if (value == null) {
            // Only a non-null value can be written; nullable output needs the nullSafe wrapper
            // named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, value.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalModuleResp)"
}
