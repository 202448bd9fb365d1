/*
 * Converts CompaniesRes to and from a JSON object with the keys id, name, type and is_anonymous,
 * where type is a nested object read by the CompanyType adapter. Reading fills four nullable
 * locals in whatever key order the JSON uses, then builds the record only once the object is
 * closed. Writing always emits the keys in that fixed order. All four fields are required, so a
 * null value fails on the spot and an absent key fails at construction.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "PrivatePropertyName")
class CompaniesResJsonAdapter(moshi: Moshi) : JsonAdapter<CompaniesRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "is_anonymous")

  /**
   * The primitive class is used, so id maps to a Kotlin Long, and a number such as 1.5 is rejected
   * on read.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val companyTypeAdapter: JsonAdapter<CompanyType> = moshi.adapter(CompanyType::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAnonymous")

  override fun toString(): String = "GeneratedJsonAdapter(CompaniesRes)"

  override fun fromJson(reader: JsonReader): CompaniesRes {
    var id: Long? = null
    var name: String? = null
    var type: CompanyType? = null
    var isAnonymous: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> type = this.companyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // The error names both the Kotlin property isAnonymous and its JSON key is_anonymous, so
        // the message matches either side.
        3 -> isAnonymous = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnonymous",
            "is_anonymous", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":1,"name":"A","type":{"id":2}} fails here on is_anonymous even though the
    // other three fields are set.
    return CompaniesRes(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isAnonymous = isAnonymous ?: throw Util.missingProperty("isAnonymous", "is_anonymous", reader)
    )
  }

  override fun toJson(writer: JsonWriter, res: CompaniesRes?) {
    if (res == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, res.id)
    writer.name("name")
    this.stringAdapter.toJson(writer, res.name)
    writer.name("type")
    this.companyTypeAdapter.toJson(writer, res.type)
    writer.name("is_anonymous")
    this.booleanAdapter.toJson(writer, res.isAnonymous)
    writer.endObject()
  }
}
