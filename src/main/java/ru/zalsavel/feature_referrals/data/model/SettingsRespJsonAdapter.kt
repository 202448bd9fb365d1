/*
 * Converts SettingsResp to and from a JSON object with snake_case keys. fromJson fills nullable
 * locals in whatever order the keys appear and skips unknown ones. It then requires system_type,
 * active_lines, description and allow_share_link, and leaves referral_link optional. toJson writes
 * all five keys in a fixed order. The two Int fields share one adapter, and every adapter comes
 * from the Moshi passed in.
 */
package ru.zalsavel.feature_referrals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.zalsavel.core_ralnorel.data.RalnoRelBlocksResp

/**
 * JsonAdapter for [SettingsResp].
 */
class SettingsRespJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsResp>() {
  /**
   * selectName indices follow this order, 0 to 4, and must stay aligned with the when branches. -1
   * means an unlisted key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("system_type", "active_lines",
      "description", "allow_share_link", "referral_link")

  /**
   * Named for systemType but also used to read and write activeLines, since both are Int.
   */
  private val systemTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "systemType")

  private val descriptionAdapter: JsonAdapter<RalnoRelBlocksResp> =
      moshi.adapter(RalnoRelBlocksResp::class.java, emptySet(), "description")

  private val allowShareLinkAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "allowShareLink")

  private val referralLinkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "referralLink")

  override fun toString(): String = "GeneratedJsonAdapter(SettingsResp)"

  override fun fromJson(reader: JsonReader): SettingsResp {
    var systemType: Int? = null
    var activeLines: Int? = null
    var description: RalnoRelBlocksResp? = null
    var allowShareLink: Boolean? = null
    var referralLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> systemType = systemTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("systemType", "system_type", reader)
        1 -> activeLines = systemTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activeLines", "active_lines", reader)
        2 -> description = descriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        3 -> allowShareLink = allowShareLinkAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("allowShareLink", "allow_share_link", reader)
        // This branch has no null check, so JSON null and an absent referral_link both leave
        // referralLink null, which the String? property accepts.
        4 -> referralLink = referralLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"system_type":1,"active_lines":3,"description":{...},"allow_share_link":true}
    // yields referralLink null, while dropping allow_share_link throws missingProperty.
    return SettingsResp(
        systemType = systemType ?: throw Util.missingProperty("systemType", "system_type",
            reader),
        activeLines = activeLines ?: throw Util.missingProperty("activeLines", "active_lines",
            reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        allowShareLink = allowShareLink ?: throw Util.missingProperty("allowShareLink",
            "allow_share_link", reader),
        referralLink = referralLink
    )
  }

  override fun toJson(writer: JsonWriter, value: SettingsResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("system_type")
    // Keys are written under their JSON names rather than the property names, so fromJson can read
    // this output back.
    systemTypeAdapter.toJson(writer, value.systemType)
    writer.name("active_lines")
    systemTypeAdapter.toJson(writer, value.activeLines)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("allow_share_link")
    allowShareLinkAdapter.toJson(writer, value.allowShareLink)
    writer.name("referral_link")
    referralLinkAdapter.toJson(writer, value.referralLink)
    writer.endObject()
  }
}
