/*
 * Reads and writes ValbeLioTypesResp as a JSON object with one required key, modules, which is an
 * array of strings. Other keys are skipped on read, and a missing or null modules key raises
 * JsonDataException.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ValbeLioTypesRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValbeLioTypesResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("modules")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "modules")

  override fun fromJson(reader: JsonReader): ValbeLioTypesResp {
    var modules: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the last array read replaces the earlier one.
        0 -> modules = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("modules", "modules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty covers the case where modules never appeared; a null value was already
    // rejected inside the loop.
    return ValbeLioTypesResp(
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ValbeLioTypesResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modules")
    // Elements are written in list order under the single modules key.
    listOfStringAdapter.toJson(writer, value.modules)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ValbeLioTypesResp)"
}
