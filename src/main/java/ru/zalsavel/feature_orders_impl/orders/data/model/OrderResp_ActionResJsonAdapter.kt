/*
 * Converts OrderResp.ActionRes to and from a JSON object with one key, until_date. The string
 * itself goes through a nullable String adapter taken from the supplied Moshi instance. Reading
 * and writing share that adapter and the options table, and the key order in that table fixes the
 * index branches in fromJson.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderResp_ActionResJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResp.ActionRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("until_date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "untilDate")

  override fun toString(): String = "GeneratedJsonAdapter(OrderResp.ActionRes)"

  override fun fromJson(reader: JsonReader): OrderResp.ActionRes {
    var untilDate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Any other key is skipped together with its value. An absent or null until_date leaves
      // untilDate null, so {} reads as ActionRes(untilDate = null).
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> untilDate = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return OrderResp.ActionRes(
        untilDate = untilDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderResp.ActionRes?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("until_date")
    nullableStringAdapter.toJson(writer, value_.untilDate)
    writer.endObject()
  }
}
