/*
 * Converts RequisiteResp to and from JSON, handing the nested type, icon and details objects to
 * adapters obtained from moshi. fromJson reads each key into a nullable local and builds the
 * object only after the closing brace. This lets it tell two failures apart: a required key
 * holding null fails at once, and a key that never appeared fails only at the end. toJson writes
 * the eight keys in options-table order, each through the adapter for its type.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import ru.zalsavel.core.data.entity.IconResp

// <editor-fold defaultstate="collapsed" desc="Generated code">
@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantVisibilityModifier", "LocalVariableName", "RedundantModalityModifier",
    "RedundantExplicitType", "LocalVariableName", "unused", "MoveLambdaOutsideParentheses",
    "DEPRECATION_ERROR")
internal class RequisiteRespJsonAdapter(moshi: Moshi) : JsonAdapter<RequisiteResp>() {
  /**
   * The branch indices in fromJson follow this order, so display_name is index 2 and is_default is
   * index 7. The table and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "display_name", "type", "is_available",
      "icon", "requisite", "is_default")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  private val requisiteTypeAdapter: JsonAdapter<RequisiteTypeResp> =
      moshi.adapter(RequisiteTypeResp::class.java, emptySet(), "type")

  /**
   * This one adapter is shared by is_available and is_default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "available")

  private val iconRespAdapter: JsonAdapter<IconResp?> = moshi.adapter(IconResp::class.java, emptySet(),
      "icon")

  private val requisiteDetailsRespAdapter: JsonAdapter<RequisiteDetailsResp> =
      moshi.adapter(RequisiteDetailsResp::class.java, emptySet(), "requisite")

  public override fun fromJson(reader: JsonReader): RequisiteResp {
    reader.beginObject()
    // Required fields, primitives included, start as nullable locals so that a key not yet seen
    // can be told apart from a real value.
    var id: Long? = null
    var description: String? = null
    var requisiteName: String? = null
    var type: RequisiteTypeResp? = null
    var available: Boolean? = null
    var icon: IconResp? = null
    var requisite: RequisiteDetailsResp? = null
    var default: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws straight away through unexpectedNull.
        // The error names both the Kotlin property and the JSON key, so it can be traced to the
        // payload field.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> description = stringAdapter.fromJson(reader)
        2 -> requisiteName = stringAdapter.fromJson(reader)
        3 -> type = requisiteTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        4 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
            "is_available", reader)
        // icon may be null or missing, and it stays null in either case.
        5 -> icon = iconRespAdapter.fromJson(reader)
        6 -> requisite = requisiteDetailsRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requisite",
            "requisite", reader)
        7 -> default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default", "is_default",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, so new fields in the
          // response are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys absent from the object are caught here with missingProperty. For example, a
    // payload without is_default parses every other field and then throws at this point.
    return RequisiteResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description,
        requisiteName = requisiteName,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        available = available ?: throw Util.missingProperty("available", "is_available", reader),
        icon = icon,
        requisite = requisite ?: throw Util.missingProperty("requisite", "requisite", reader),
        default = default ?: throw Util.missingProperty("default", "is_default", reader)
    )
  }

  /**
   * Optional keys are written too, alongside the required ones. The nested type, icon and details
   * objects go through their own adapters.
   */
  public override fun toJson(writer: JsonWriter, value: RequisiteResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.requisiteName)
    writer.name("type")
    requisiteTypeAdapter.toJson(writer, value.type)
    writer.name("is_available")
    booleanAdapter.toJson(writer, value.available)
    writer.name("icon")
    iconRespAdapter.toJson(writer, value.icon)
    writer.name("requisite")
    requisiteDetailsRespAdapter.toJson(writer, value.requisite)
    writer.name("is_default")
    booleanAdapter.toJson(writer, value.default)
    writer.endObject()
  }

  /**
   * Capacity 35 is 21 prefix characters plus 13 for the type name plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RequisiteResp").append(')') }
}
