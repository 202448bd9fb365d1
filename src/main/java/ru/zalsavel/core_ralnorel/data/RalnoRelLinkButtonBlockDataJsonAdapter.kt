/*
 * Moshi adapter that reads and writes RalnoRelLinkButtonBlockData as an object with text and link
 * keys, using String adapters from the Moshi instance. Reading requires a non-null text and skips
 * unknown keys. It leaves link null when that key is absent or null. Writing emits text, then
 * link.
 */
package ru.zalsavel.core_ralnorel.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RalnoRelLinkButtonBlockDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RalnoRelLinkButtonBlockData>() {
  /**
   * The order of the keys sets what selectName returns: 0 for text, 1 for link and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "link")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  private val linkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "link")

  public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(RalnoRelLinkButtonBlockData)") }

  override fun fromJson(reader: JsonReader): RalnoRelLinkButtonBlockData {
    var textValue: String? = null
    var linkValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            textValue = textAdapter.fromJson(reader)
            // A null text fails here, while an absent text key fails only after endObject.
            if (textValue == null) {
                throw Util.unexpectedNull("text", "text", reader)
            }
        }
        // There is no null check here, so an explicit null is kept, and a repeated key keeps the
        // last value read.
        1 -> linkValue = linkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RalnoRelLinkButtonBlockData(
        text = textValue ?: throw Util.missingProperty("text", "text", reader),
        link = linkValue
    )
  }

  override fun toJson(writer: JsonWriter, value: RalnoRelLinkButtonBlockData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("link")
    linkAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
