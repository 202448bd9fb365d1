/*
 * Moshi adapter for NullableItemResp<T>, where T arrives at runtime as the only entry of types.
 * That Type is resolved to an adapter once, and the adapter handles the item value in both
 * directions. Keys other than item are skipped.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class NullableItemRespJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<NullableItemResp<T>>() {

    /**
     * Declared before the adapter property, so an empty or longer array fails here, before
     * types[0] is read.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("item")

    private val nullableTNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(
        types[0], emptySet(),
        "item"
    )

    override fun toString(): String = "GeneratedJsonAdapter(NullableItemResp)"

    override fun fromJson(reader: JsonReader): NullableItemResp<T> {
        reader.beginObject()
        // If item is missing or is JSON null, this stays null, and the erased cast to T below
        // returns the wrapper with a null item.
        var item: T? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> item = nullableTNullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NullableItemResp(
            item = item as T
        )
    }

    /**
     * The output is always an object with the single key item.
     */
    override fun toJson(writer: JsonWriter, resp: NullableItemResp<T>?) {
        if (resp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        nullableTNullableAnyAdapter.toJson(writer, resp.item)
        writer.endObject()
    }
}
