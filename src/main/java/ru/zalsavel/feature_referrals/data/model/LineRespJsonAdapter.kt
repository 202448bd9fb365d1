/*
 * Converts LineResp to and from a JSON object with the keys line, description and bonus. fromJson
 * reads keys in any order into nullable locals and skips unknown keys. It builds the object only
 * after the loop, once all three have been seen. toJson writes the three keys in a fixed order.
 * Each field is handled by an adapter taken once from the supplied Moshi when the adapter is
 * constructed.
 */
package ru.zalsavel.feature_referrals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [LineResp].
 */
class LineRespJsonAdapter(moshi: Moshi) : JsonAdapter<LineResp>() {
  /**
   * selectName returns a key's index in this list (0 line, 1 description, 2 bonus), or -1 for any
   * other key. The order here must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("line", "description",
      "bonus")

  private val lineAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "line")

  private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val bonusAdapter: JsonAdapter<BonusAmountResp> = moshi.adapter(BonusAmountResp::class.java,
      emptySet(), "bonus")

  override fun toString(): String = "GeneratedJsonAdapter(LineResp)"

  override fun fromJson(reader: JsonReader): LineResp {
    var line: Int? = null
    var description: String? = null
    var bonus: BonusAmountResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails here with unexpectedNull. An absent key
        // fails later with missingProperty.
        0 -> line = lineAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line", "line",
            reader)
        1 -> description = descriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        2 -> bonus = bonusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus", "bonus",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"line":1,"description":"x"} passes the loop but throws missingProperty for
    // bonus here.
    return LineResp(
        line = line ?: throw Util.missingProperty("line", "line", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LineResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("line")
    lineAdapter.toJson(writer, value.line)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("bonus")
    bonusAdapter.toJson(writer, value.bonus)
    writer.endObject()
  }
}
