/*
 * Converts RequisiteTypeResp to and from JSON. fromJson matches keys by index against a
 * three-entry options table. It requires id and leaves slug and title nullable. toJson writes all
 * three keys back in table order. Unknown keys are skipped, and a null top-level value is refused
 * when writing.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

// <editor-fold defaultstate="collapsed" desc="Generated code">
@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantVisibilityModifier", "LocalVariableName", "RedundantModalityModifier",
    "RedundantExplicitType", "LocalVariableName", "unused", "MoveLambdaOutsideParentheses",
    "DEPRECATION_ERROR")
internal class RequisiteTypeRespJsonAdapter(moshi: Moshi) : JsonAdapter<RequisiteTypeResp>() {
  /**
   * selectName returns 0, 1 or 2 for these keys and -1 for any other name, which sends the key to
   * the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  public override fun fromJson(reader: JsonReader): RequisiteTypeResp {
    reader.beginObject()
    var id: Int? = null
    var slug: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws at once, while an absent id is caught only after the whole
        // object has been read.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> slug = stringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only slug and title parses both of them and then throws
    // missingProperty for id here.
    return RequisiteTypeResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        slug = slug,
        title = title
    )
  }

  /**
   * The three keys are always written in table order. Slug and title are passed to the string
   * adapter even when they are null.
   */
  public override fun toJson(writer: JsonWriter, value: RequisiteTypeResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  /**
   * Capacity 39 is 21 characters for the prefix, 17 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RequisiteTypeResp").append(')') }
}
