/*
 * Converts CompanyType to and from a JSON object with the keys id and title. The id is required
 * and read as a primitive long. The title is optional, so an absent or null title both give null.
 * Other keys are skipped.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "PrivatePropertyName")
class CompanyTypeJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(CompanyType)"

  override fun fromJson(reader: JsonReader): CompanyType {
    var id: Long? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A null id fails immediately instead of waiting for the missing-property check below.
        0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":3} the result is CompanyType(3, null), while {"title":"x"} throws here for the
    // missing id.
    return CompanyType(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, type: CompanyType?) {
    if (type == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, type.id)
    writer.name("title")
    // A null title reaches the writer as a null value, so whether it appears in the output depends
    // on the writer's null setting.
    this.nullableStringAdapter.toJson(writer, type.title)
    writer.endObject()
  }
}
