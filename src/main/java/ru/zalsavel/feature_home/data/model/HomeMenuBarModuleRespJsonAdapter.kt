/*
 * Converts HomeMenuBarModuleResp to and from a JSON object with the keys title, is_active, type
 * and items. fromJson reads the keys in any order into nullable locals, then builds the model and
 * fails if a required key is absent or null. toJson writes the four keys in a fixed order. Each
 * field has its own delegate adapter, taken from the Moshi instance when this adapter is
 * constructed.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class HomeMenuBarModuleRespJsonAdapter(moshi: Moshi) : JsonAdapter<HomeMenuBarModuleResp>() {
  /**
   * The position of each name in this list is the index that selectName returns, so the when
   * branches below must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * How each element is decoded depends on the adapter this Moshi instance provides for
   * HomeMenuBarItemResp.
   */
  private val listOfHomeMenuBarItemRespAdapter: JsonAdapter<List<HomeMenuBarItemResp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeMenuBarItemResp::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): HomeMenuBarModuleResp {
    var title: String? = null
    var isActive: Boolean? = null
    var type: String? = null
    var items: List<HomeMenuBarItemResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // title may be absent or JSON null, and both cases leave it null. A repeated key
        // overwrites the earlier value.
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> items = listOfHomeMenuBarItemRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that appeared with null has already failed through unexpectedNull. A key that
    // never appeared fails here through missingProperty. Both throw JsonDataException.
    return HomeMenuBarModuleResp(
        title = title,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeMenuBarModuleResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("items")
    listOfHomeMenuBarItemRespAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  /**
   * The initial capacity of 43 equals the output length: 21 characters for
   * "GeneratedJsonAdapter(", 21 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HomeMenuBarModuleResp").append(')') }
}
