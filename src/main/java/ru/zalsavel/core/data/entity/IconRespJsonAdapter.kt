/*
 * Converts IconResp to and from a JSON object with the keys normal, url and overlay, using value
 * adapters taken from the supplied Moshi. fromJson scans the keys in any order and stores each
 * value in a local variable, then builds the object after endObject. toJson names all three keys
 * in a fixed order. Both strings may be null or absent, but overlay must be present and non-null
 * or parsing throws.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IconResp>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is normal, 1 is url and 2 is
   * overlay.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("normal", "url", "overlay")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "normal")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "overlay")

  override fun toString(): String = "GeneratedJsonAdapter(IconResp)"

  override fun fromJson(reader: JsonReader): IconResp {
    reader.beginObject()
    var normal: String? = null
    var url: String? = null
    // This local is boxed so that an absent key stays null and can be reported after the loop.
    var overlay: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> normal = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> overlay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overlay",
            "overlay", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IconResp(
        normal = normal,
        url = url,
        overlay = overlay ?: throw Util.missingProperty("overlay", "overlay", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IconResp?) {
    // A null IconResp is refused here, so a caller must wrap the adapter in nullSafe() to write
    // nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("normal")
    nullableStringAdapter.toJson(writer, value.normal)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("overlay")
    booleanAdapter.toJson(writer, value.overlay)
    writer.endObject()
  }
}
