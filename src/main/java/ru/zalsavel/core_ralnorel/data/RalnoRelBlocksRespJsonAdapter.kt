/*
 * Moshi adapter that reads and writes RalnoRelBlocksResp as an object with a single blocks key. It
 * hands the list itself to an EJBlock list adapter obtained from the Moshi instance. Any other key
 * is skipped while reading.
 */
package ru.zalsavel.core_ralnorel.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import work.upstarts.editorjskit.models.EJBlock

class RalnoRelBlocksRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RalnoRelBlocksResp>() {
  /**
   * selectName returns 0 for blocks and -1 for any other key, which matches the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blocks")

  private val blocksAdapter: JsonAdapter<List<EJBlock>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, EJBlock::class.java), emptySet(), "blocks")

  public override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(RalnoRelBlocksResp)") }

  override fun fromJson(reader: JsonReader): RalnoRelBlocksResp {
    var blocksValue: List<EJBlock>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            blocksValue = blocksAdapter.fromJson(reader)
            // An explicit null fails here at once, while a missing key is caught only after
            // endObject. A repeated key keeps the last list read.
            if (blocksValue == null) {
                throw Util.unexpectedNull("blocks", "blocks", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RalnoRelBlocksResp(
        blocks = blocksValue ?: throw Util.missingProperty("blocks", "blocks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RalnoRelBlocksResp?) {
    // Null values are rejected here, so callers that need null support wrap this adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blocks")
    blocksAdapter.toJson(writer, value.blocks)
    writer.endObject()
  }
}
