/*
 * Reads and writes MessagesResp as a JSON object with the keys deposit, withdraw and transfer.
 * Every field is nullable, so a missing or null key just yields null, and decoding never fails on
 * these fields.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MessagesRespJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deposit", "withdraw", "transfer")

  /**
   * One String adapter serves all three fields, even though it is requested under the name
   * deposit.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deposit")

  override fun fromJson(reader: JsonReader): MessagesResp {
    var deposit: String? = null
    var withdraw: String? = null
    var transfer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deposit = nullableStringAdapter.fromJson(reader)
        1 -> withdraw = nullableStringAdapter.fromJson(reader)
        2 -> transfer = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is read and thrown away along with its whole value, so extra fields in
          // the input do not break decoding.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessagesResp(
        deposit = deposit,
        withdraw = withdraw,
        transfer = transfer
    )
  }

  override fun toJson(writer: JsonWriter, value: MessagesResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deposit")
    // When serializeNulls is off on the writer, a null field is left out together with its name.
    nullableStringAdapter.toJson(writer, value.deposit)
    writer.name("withdraw")
    nullableStringAdapter.toJson(writer, value.withdraw)
    writer.name("transfer")
    nullableStringAdapter.toJson(writer, value.transfer)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MessagesResp)"
}
