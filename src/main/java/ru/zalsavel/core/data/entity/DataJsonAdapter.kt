/*
 * Reads and writes the generic Data wrapper by handing its single "data" field to the adapter that
 * Moshi resolves for the concrete type argument. The caller supplies that argument in types, so
 * one instance serves one T. The field is required: a JSON null or an absent key throws, so a
 * built Data never holds null, even when T is nullable.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class DataJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Data<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val tNullableAnyAdapter: JsonAdapter<T> = run {
        // Exactly one type argument is accepted; for example, passing two types throws
        // IllegalArgumentException while the adapter is being constructed.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
        moshi.adapter<T>(types[0], emptySet(), "data")
    }

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Data)") }

    override fun fromJson(reader: JsonReader): Data<T> {
        var data0: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    data0 = this.tNullableAnyAdapter.fromJson(reader)

                    if (data0 == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Catches {}, where "data" is missing; {"data":null} has already failed above.
        if (data0 == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return Data(
            data = data0
        )
    }

    override fun toJson(writer: JsonWriter, data_: Data<T>?) {
        NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.").apply {
            if (data_ != null) {
                writer.beginObject()
                writer.name("data")
                this@DataJsonAdapter.tNullableAnyAdapter.toJson(writer, data_.data)
                writer.endObject()
            } else {
                throw this
            }
        }
    }
}
