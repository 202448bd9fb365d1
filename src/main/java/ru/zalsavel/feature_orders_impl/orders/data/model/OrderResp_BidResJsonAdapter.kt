/*
 * Maps OrderResp.BidRes to and from a JSON object with the keys id, status, customer_comment and
 * amount_to_pay. Each value goes through an adapter obtained once from the Moshi instance at
 * construction. fromJson scans keys in any order, collects them into nullable locals and checks
 * the required ones only after the object closes. toJson writes all four keys in a fixed order.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.math.BigDecimal

public class OrderResp_BidResJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResp.BidRes>() {
  /**
   * The position of each name here is the index that selectName returns, so reordering this list
   * means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "customer_comment", "amount_to_pay")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val titleAdapter: JsonAdapter<OrderResp.BidRes.StatusRes> = moshi.adapter(OrderResp.BidRes.StatusRes::class.java, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customerComment")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(),
      "amountToPay")

  override fun toString(): String = "GeneratedJsonAdapter(OrderResp.BidRes)"

  override fun fromJson(reader: JsonReader): OrderResp.BidRes {
    var id: String? = null
    var status: OrderResp.BidRes.StatusRes? = null
    var customerComment: String? = null
    var amountToPay: BigDecimal? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // id and status reject an explicit JSON null at once, while customer_comment and
        // amount_to_pay accept it. A repeated key simply overwrites the earlier value.
        1 -> status = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        2 -> customerComment = nullableStringAdapter.fromJson(reader)
        3 -> amountToPay = nullableBigDecimalAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A required key that never appeared is caught here. For example, {"id":"7"} passes the loop
    // but fails with a missing status property, while {"id":"7","status":null} has already failed
    // inside the loop.
    return OrderResp.BidRes(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        customerComment = customerComment,
        amountToPay = amountToPay
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderResp.BidRes?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("status")
    titleAdapter.toJson(writer, value_.status)
    writer.name("customer_comment")
    nullableStringAdapter.toJson(writer, value_.customerComment)
    writer.name("amount_to_pay")
    nullableBigDecimalAdapter.toJson(writer, value_.amountToPay)
    writer.endObject()
  }
}
