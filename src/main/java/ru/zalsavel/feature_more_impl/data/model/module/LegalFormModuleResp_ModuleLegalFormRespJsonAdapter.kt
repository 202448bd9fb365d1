/*
 * Maps ModuleLegalFormResp to and from a two-key JSON object, value and title. fromJson collects
 * both into locals while walking the object, skipping any other key, and requires value to be
 * present and non-null before building the result; toJson emits value then title.
 */
package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LegalFormModuleResp_ModuleLegalFormRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegalFormModuleResp.ModuleLegalFormResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

  private val valueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): LegalFormModuleResp.ModuleLegalFormResp {
    var value_: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null here throws unexpectedNull; {"title":"x"} with no value instead reaches
        // missingProperty below.
        0 -> value_ = this.valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> title = this.titleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // E.g. {"value":2} gives value 2 and title null.
    return LegalFormModuleResp.ModuleLegalFormResp(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        title = title
    )
  }

  /**
   * Rejects a null value outright; the message points callers to nullSafe() for writing nullable
   * values.
   */
  public override fun toJson(writer: JsonWriter, value: LegalFormModuleResp.ModuleLegalFormResp?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    this.valueAdapter.toJson(writer, value.value)
    writer.name("title")
    this.titleAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  /**
   * Capacity 61 is 21 for the prefix, 39 for the dotted class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("LegalFormModuleResp.ModuleLegalFormResp").append(')')
      }
}
