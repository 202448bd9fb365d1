/*
 * Converts TaxesModuleResp to and from a JSON object with the keys title, is_active, type and
 * value. fromJson reads the keys in any order into nullable locals and skips unknown ones. It then
 * requires is_active, type and value to be present and non-null. toJson writes all four keys in
 * that same order.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

internal class TaxesModuleRespJsonAdapter(moshi: Moshi) : JsonAdapter<TaxesModuleResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Moshi has no built-in BigDecimal adapter, so the Moshi instance passed in must supply one, or
   * constructing this adapter fails.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): TaxesModuleResp {
    var title: String? = null
    var isActive: Boolean? = null
    var type: String? = null
    // Named value_ in this method. The error messages below refer to the property as value__, with
    // the JSON key value.
    var value_: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        // A JSON null here throws at once, naming the key, instead of waiting for the end of the
        // object.
        1 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> value_ = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaxesModuleResp(
        title = title,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Passing null throws. A caller that wants null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: TaxesModuleResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("value")
    bigDecimalAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TaxesModuleResp)"
}
