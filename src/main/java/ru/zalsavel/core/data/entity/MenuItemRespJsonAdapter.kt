/*
 * Converts MenuItemResp to and from JSON, mapping the snake_case keys is_active and is_home to the
 * properties isActive and isHome. One string adapter serves title and type, and one boolean
 * adapter serves both flags. The nested icon object goes through the IconResp adapter resolved
 * from the same Moshi. Every field is required: fromJson throws on a null value while reading and
 * on a missing key after endObject, naming both the property and the JSON key.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuItemRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuItemResp>() {
  /**
   * Positions 0 to 4 here are the branch numbers in fromJson. Reordering one list without the
   * other would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "is_active",
      "is_home", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  private val iconRespAdapter: JsonAdapter<IconResp> = moshi.adapter(IconResp::class.java,
      emptySet(), "icon")

  override fun toString(): String = "GeneratedJsonAdapter(MenuItemResp)"

  override fun fromJson(reader: JsonReader): MenuItemResp {
    reader.beginObject()
    // The locals start as null so that each required field can be checked once after the loop. For
    // input that lacks is_home, isHome stays null and the constructor call throws a
    // missing-property error.
    var title: String? = null
    var type: String? = null
    var isActive: Boolean? = null
    var isHome: Boolean? = null
    var icon: IconResp? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        3 -> isHome = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHome",
            "is_home", reader)
        // The icon object must itself satisfy IconResp's rules, so a missing overlay inside it
        // fails the whole menu item.
        4 -> icon = iconRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuItemResp(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        isHome = isHome ?: throw Util.missingProperty("isHome", "is_home", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MenuItemResp?) {
    // A null MenuItemResp is refused here, so writing nulls needs a nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("is_home")
    booleanAdapter.toJson(writer, value.isHome)
    writer.name("icon")
    iconRespAdapter.toJson(writer, value.icon)
    writer.endObject()
  }
}
