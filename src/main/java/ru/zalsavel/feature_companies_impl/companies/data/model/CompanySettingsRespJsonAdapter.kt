/*
 * Moshi adapter for CompanySettingsResp that reads the menu list and the config object. Unknown
 * keys are skipped, and it throws when either field is absent or null. The config is parsed by the
 * adapter Moshi supplies for CompanyConfigResp, so that class's own rules apply inside it. toJson
 * writes menu, then config, and rejects a null value.
 */
package ru.zalsavel.feature_companies_impl.companies.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.zalsavel.core.data.entity.MenuItemResp

/** ADAPTER for [CompanySettingsResp] */
internal class CompanySettingsRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompanySettingsResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("menu", "config")

  /**
   * Types.newParameterizedType keeps the MenuItemResp element type, so each entry is parsed as a
   * MenuItemResp.
   */
  private val menuAdapter: JsonAdapter<List<MenuItemResp>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MenuItemResp::class.java), emptySet(), "menu")

  private val configAdapter: JsonAdapter<CompanySettingsResp.CompanyConfigResp> =
      moshi.adapter(CompanySettingsResp.CompanyConfigResp::class.java, emptySet(), "config")

  override fun fromJson(reader: JsonReader): CompanySettingsResp {
    var menu: List<MenuItemResp>? = null
    var config: CompanySettingsResp.CompanyConfigResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null menu throws, but an empty array [] is accepted as an empty list.
        0 -> menu = menuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menu", "menu", reader)
        1 -> config = configAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config", "config", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required: {"menu": []} with no config throws missingProperty.
    return CompanySettingsResp(
        menu = menu ?: throw Util.missingProperty("menu", "menu", reader),
        config = config ?: throw Util.missingProperty("config", "config", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompanySettingsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menu")
    menuAdapter.toJson(writer, value_.menu)
    writer.name("config")
    configAdapter.toJson(writer, value_.config)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CompanySettingsResp").append(')') }
}
