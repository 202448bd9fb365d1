/*
 * Decodes and encodes ProfileModuleResp as a JSON object via Moshi. fromJson scans the object's
 * names, routes each known one by its options index to a field adapter into a local, skips the
 * rest, and after endObject builds the data class, failing if is_active, type or can_edit is
 * absent. toJson writes all four names in options order.
 */
package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProfileModuleRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileModuleResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type",
      "can_edit")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Reused for both is_active and can_edit, since both are non-null Booleans.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun fromJson(reader: JsonReader): ProfileModuleResp {
    var title: String? = null
    var isActive: Boolean? = null
    var type: String? = null
    var canEdit: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> title = this.titleAdapter.fromJson(reader)
        1 -> isActive = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        2 -> type = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // A JSON null for can_edit throws here; unlike title, this key cannot be left null.
        3 -> canEdit = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canEdit",
            "can_edit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // E.g. {"type":"p","is_active":true} throws missingProperty for canEdit, because can_edit was
    // never seen.
    return ProfileModuleResp(
        title = title,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        canEdit = canEdit ?: throw Util.missingProperty("canEdit", "can_edit", reader)
    )
  }

  /**
   * Writes every name; a null title is kept or dropped according to the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value: ProfileModuleResp?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.titleAdapter.toJson(writer, value.title)
    writer.name("is_active")
    this.booleanAdapter.toJson(writer, value.isActive)
    writer.name("type")
    this.typeAdapter.toJson(writer, value.type)
    writer.name("can_edit")
    this.booleanAdapter.toJson(writer, value.canEdit)
    writer.endObject()
  }

  /**
   * Capacity 39 is 21 for the prefix, 17 for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProfileModuleResp").append(')') }
}
