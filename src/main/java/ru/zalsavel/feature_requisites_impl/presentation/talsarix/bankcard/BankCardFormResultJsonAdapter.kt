/*
 * Moshi adapter that converts BankCardFormResult to and from a JSON object with cardId and
 * isDefaultRequisite fields. Reading matches each name against the options table by index and
 * hands its value to the String or Boolean adapter. Writing emits both fields in that same order.
 */
package ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BankCardFormResultJsonAdapter(moshi: Moshi) : JsonAdapter<BankCardFormResult>() {
  /**
   * Order matters: selectName returns 0 for cardId and 1 for isDefaultRequisite, matching the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId",
      "isDefaultRequisite")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cardId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isDefaultRequisite")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BankCardFormResult").append(')')
  }

  public override fun fromJson(reader: JsonReader): BankCardFormResult {
    var cardId: String? = null
    var isDefaultRequisite: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped with their value, so
      // {"cardId":"a","x":1,"isDefaultRequisite":true} still yields cardId a and true; a repeated
      // name keeps the last value.
      when (reader.selectName(options)) {
        0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
            reader)
        1 -> isDefaultRequisite = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isDefaultRequisite", "isDefaultRequisite", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null fails above with unexpectedNull, while an absent field fails here with
    // missingProperty.
    return BankCardFormResult(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        isDefaultRequisite = isDefaultRequisite ?: throw Util.missingProperty("isDefaultRequisite",
            "isDefaultRequisite", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BankCardFormResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("isDefaultRequisite")
    booleanAdapter.toJson(writer, value_.isDefaultRequisite)
    writer.endObject()
  }
}
