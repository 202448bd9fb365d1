/*
 * Converts AgentRes to and from JSON with the keys id and name. The id goes through a non-null
 * String adapter and must be present and non-null. The name goes through a nullable one, so an
 * absent name and a JSON null both yield null.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "PrivatePropertyName")
class AgentResJsonAdapter(moshi: Moshi) : JsonAdapter<AgentRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(AgentRes)"

  override fun fromJson(reader: JsonReader): AgentRes {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // There is no null check here: {"id":"7","name":null} gives name = null.
        1 -> name = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AgentRes(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, res: AgentRes?) {
    if (res == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, res.id)
    writer.name("name")
    // A null name is passed to the writer as a null value, so whether the key appears in the
    // output depends on the writer's serializeNulls setting.
    this.nullableStringAdapter.toJson(writer, res.name)
    writer.endObject()
  }
}
