/*
 * Reads and writes OrderResp.BidRes.StatusRes as a JSON object with a title, which may be null or
 * absent, and a required value. It uses two String adapters from the given Moshi instance.
 * fromJson accepts the keys in any order and skips unknown ones. The required check for value runs
 * only after endObject, so the whole object is consumed first.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OrderResp_BidRes_StatusResJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResp.BidRes.StatusRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(OrderResp.BidRes.StatusRes)"

  override fun fromJson(reader: JsonReader): OrderResp.BidRes.StatusRes {
    var title: String? = null
    var value_: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableStringAdapter.fromJson(reader)
        // Unlike OrderResp.StatusRes, only value is mandatory here. {"title":null,"value":"done"}
        // yields a status with a null title, while {"title":"x"} fails with a missing value
        // property.
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
      }
    }
    reader.endObject()
    return OrderResp.BidRes.StatusRes(
        title = title,
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderResp.BidRes.StatusRes?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
