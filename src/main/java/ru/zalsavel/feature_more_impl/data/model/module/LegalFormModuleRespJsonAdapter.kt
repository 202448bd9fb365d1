/*
 * Reads and writes LegalFormModuleResp as a JSON object through Moshi. fromJson loops over the
 * object's names, dispatches each known one by its index in options to a field adapter, and stores
 * the result in a local; once endObject has consumed the closing brace it builds the data class.
 * The nested legal_form object goes to the adapter Moshi resolves for ModuleLegalFormResp, so its
 * errors surface from inside this loop.
 */
package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LegalFormModuleRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegalFormModuleResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type",
      "legal_form")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Resolved from Moshi rather than built here, so the nested object's own rules, such as a
   * required value, apply when legal_form is decoded.
   */
  private val legalFormAdapter: JsonAdapter<LegalFormModuleResp.ModuleLegalFormResp> =
      moshi.adapter(LegalFormModuleResp.ModuleLegalFormResp::class.java, emptySet(), "legalForm")

  public override fun fromJson(reader: JsonReader): LegalFormModuleResp {
    var title: String? = null
    var isActive: Boolean? = null
    var type: String? = null
    var legalForm: LegalFormModuleResp.ModuleLegalFormResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> title = this.titleAdapter.fromJson(reader)
        1 -> isActive = this.booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isActive", "is_active", reader)
        2 -> type = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // legal_form is required and non-null: a JSON null throws here, while a missing key throws
        // after the loop.
        3 -> legalForm = this.legalFormAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalForm", "legal_form", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, even a nested object or array, so the next hasNext
          // sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LegalFormModuleResp(
        title = title,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        legalForm = legalForm ?: throw Util.missingProperty("legalForm", "legal_form", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LegalFormModuleResp?): Unit {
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
    writer.name("legal_form")
    this.legalFormAdapter.toJson(writer, value.legalForm)
    writer.endObject()
  }

  /**
   * Capacity 41 is 21 for the prefix, 19 for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LegalFormModuleResp").append(')') }
}
