/*
 * Converts FeedbackSupportModuleResp to and from a JSON object through Moshi. fromJson walks the
 * object's names, routes each known one by its options index to a field adapter and keeps the
 * value in a local, then after endObject builds the data class, failing if is_active or type never
 * appeared. toJson writes all four names in the same order.
 */
package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FeedbackSupportModuleRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedbackSupportModuleResp>() {
  /**
   * selectName returns the position of a name in this list, so the when branches 0 to 3 rely on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type",
      "link")

  /**
   * Shared by title and link; both are nullable, so a JSON null just leaves the field null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun fromJson(reader: JsonReader): FeedbackSupportModuleResp {
    var title: String? = null
    var isActive: Boolean? = null
    var type: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> title = this.stringAdapter.fromJson(reader)
        // A JSON null for is_active or type throws unexpectedNull at once; a key that is absent is
        // caught later by missingProperty.
        1 -> isActive = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        2 -> type = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> link = this.stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value. E.g. {"type":"x","is_active":true} yields title and
    // link null.
    return FeedbackSupportModuleResp(
        title = title,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        link = link
    )
  }

  public override fun toJson(writer: JsonWriter, value: FeedbackSupportModuleResp?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written; a null title or link is kept or dropped according to the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("is_active")
    this.booleanAdapter.toJson(writer, value.isActive)
    writer.name("type")
    this.typeAdapter.toJson(writer, value.type)
    writer.name("link")
    this.stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  /**
   * Capacity 47 is 21 for "GeneratedJsonAdapter(", 25 for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FeedbackSupportModuleResp").append(')') }
}
