/*
 * Reads and writes Items<T> as a JSON object with the keys meta, items and data, each handled by
 * an adapter that Moshi builds at construction. The list adapter is for a List of the single type
 * argument in types, so each element is decoded by whatever adapter Moshi has for T. All three
 * fields are nullable, so an absent key or an explicit null just leaves that field null and
 * nothing throws for missing data. Unknown keys are skipped.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Type

class ItemsJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<Items<T>>() {
  init {
    // This check must run before the list adapter below indexes types[0].
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("meta", "items", "data")

  private val nullableMetaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java, emptySet(),
      "meta")

  private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "items")

  private val nullableRequestDataAdapter: JsonAdapter<RequestData?> =
      moshi.adapter(RequestData::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(Items)"

  override fun fromJson(reader: JsonReader): Items<T> {
    reader.beginObject()
    var meta: Meta? = null
    var items: List<T>? = null
    var data: RequestData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = nullableMetaAdapter.fromJson(reader)
        1 -> items = nullableListOfTNullableAnyAdapter.fromJson(reader)
        2 -> data = nullableRequestDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Items<T>(
        meta = meta,
        items = items,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: Items<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value.meta)
    writer.name("items")
    nullableListOfTNullableAnyAdapter.toJson(writer, value.items)
    writer.name("data")
    nullableRequestDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
