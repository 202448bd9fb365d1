/*
 * Reads and writes Item<T> as a one-key JSON object, where the adapter for T comes from Moshi
 * using the single type argument in types. Unknown keys are skipped. A null or absent item makes
 * fromJson throw, so a decoded Item never holds null. If the key repeats, the last value wins.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

class ItemJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<Item<T>>() {
  init {
    // types holds T's resolved type, for example [String] for Item<String>. Any other size fails
    // here, before the adapter below reads types[0].
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("item")

  private val tNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "item")

  override fun toString(): String = "GeneratedJsonAdapter(Item)"

  override fun fromJson(reader: JsonReader): Item<T> {
    reader.beginObject()
    var item: T? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> item = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item",
            "item", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Item<T>(
        item = item ?: throw Util.missingProperty("item", "item", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Item<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    tNullableAnyAdapter.toJson(writer, value.item)
    writer.endObject()
  }
}
