/*
 * Reads and writes ValbeLioResp as a JSON object whose only known key is modules, a required
 * array. This adapter does not decide which concrete TypedEntity each element becomes; the adapter
 * that the Moshi instance returns for TypedEntity decides that.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.zalsavel.core.data.entity.TypedEntity

internal class ValbeLioRespJsonAdapter(moshi: Moshi) : JsonAdapter<ValbeLioResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("modules")

  /**
   * This adapter is looked up once, at construction. A Moshi instance without a usable TypedEntity
   * adapter therefore fails when this adapter is created, not on the first parse.
   */
  private val listOfTypedEntityAdapter: JsonAdapter<List<TypedEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TypedEntity::class.java),
      emptySet(), "modules")

  override fun fromJson(reader: JsonReader): ValbeLioResp {
    var modules: List<TypedEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A modules key holding null throws here. An empty array is accepted and gives an empty
        // list.
        0 -> modules = listOfTypedEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("modules", "modules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValbeLioResp(
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ValbeLioResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modules")
    listOfTypedEntityAdapter.toJson(writer, value.modules)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ValbeLioResp)"
}
