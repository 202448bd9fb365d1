/*
 * Reads and writes MetaWithData when its two type arguments are known only at runtime, as an array
 * of reflective Types. The first Type is resolved to the meta adapter and the second to the data
 * adapter, once, at construction. fromJson and toJson hand each value to the matching adapter and
 * skip any other keys.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class MetaWithDataJsonAdapter<M, D>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<MetaWithData<M, D>>() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this check runs
     * before types[0] and types[1] are read below. A wrong count therefore fails with this
     * message, not an index error.
     */
    init {
        require(types.size == 2) {
            "TypeVariable mismatch: Expecting 2 types for generic type variables [M, D], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")

    private val nullableMNullableAnyAdapter: JsonAdapter<M> = moshi.adapter(
        types[0], emptySet(),
        "meta"
    )

    private val nullableDNullableAnyAdapter: JsonAdapter<D> = moshi.adapter(
        types[1], emptySet(),
        "data"
    )

    override fun toString(): String = "GeneratedJsonAdapter(MetaWithData)"

    override fun fromJson(reader: JsonReader): MetaWithData<M, D> {
        reader.beginObject()
        // If a key is absent, its local stays null, and because M and D are erased, the casts in
        // the result pass that null through without a runtime check.
        var meta: M? = null
        var data: D? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> meta = nullableMNullableAnyAdapter.fromJson(reader)
                1 -> data = nullableDNullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MetaWithData(
            meta = meta as M,
            data = data as D
        )
    }

    /**
     * Writes meta first and data second. Each value is written by its runtime-typed adapter, so
     * nested structure depends on the Types given at construction.
     */
    override fun toJson(writer: JsonWriter, data: MetaWithData<M, D>?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        nullableMNullableAnyAdapter.toJson(writer, data.meta)
        writer.name("data")
        nullableDNullableAnyAdapter.toJson(writer, data.data)
        writer.endObject()
    }
}
