/*
 * Converts RequisiteDetailsResp to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object once. It matches each key by index against the options table and
 * routes all eight values through one shared string adapter. toJson writes the same eight keys
 * back in a fixed order. Because every property is nullable, no key is required, and an absent or
 * null value just leaves that property null.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// <editor-fold defaultstate="collapsed" desc="Generated code">
@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantVisibilityModifier", "LocalVariableName", "RedundantModalityModifier",
    "RedundantExplicitType", "LocalVariableName", "unused", "MoveLambdaOutsideParentheses",
    "DEPRECATION_ERROR")
internal class RequisiteDetailsRespJsonAdapter(moshi: Moshi) : JsonAdapter<RequisiteDetailsResp>() {
  /**
   * selectName returns the index of a key in this table, and the when branches in fromJson rely on
   * that index. If the table and the branches are reordered separately, values land in the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_number", "bik", "inn", "first_name", "last_name",
      "middle_name", "bank_name", "sbp_bank_id")

  /**
   * One adapter from moshi serves all eight properties, since they share the same nullable String
   * type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accountNumber")

  public override fun fromJson(reader: JsonReader): RequisiteDetailsResp {
    reader.beginObject()
    var accountNumber: String? = null
    var bik: String? = null
    var inn: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var bankName: String? = null
    var sbpBankId: String? = null
    // Keys may arrive in any order. A repeated key overwrites the value read earlier.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountNumber = stringAdapter.fromJson(reader)
        1 -> bik = stringAdapter.fromJson(reader)
        2 -> inn = stringAdapter.fromJson(reader)
        3 -> firstName = stringAdapter.fromJson(reader)
        4 -> lastName = stringAdapter.fromJson(reader)
        5 -> middleName = stringAdapter.fromJson(reader)
        6 -> bankName = stringAdapter.fromJson(reader)
        7 -> sbpBankId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, nested objects included, are discarded, so extra fields
          // in the payload do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequisiteDetailsResp(
        accountNumber = accountNumber,
        bik = bik,
        inn = inn,
        firstName = firstName,
        lastName = lastName,
        middleName = middleName,
        bankName = bankName,
        sbpBankId = sbpBankId
    )
  }

  /**
   * Keys are written in options-table order. Each property, null or not, is handed to the string
   * adapter as is.
   */
  public override fun toJson(writer: JsonWriter, value: RequisiteDetailsResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_number")
    stringAdapter.toJson(writer, value.accountNumber)
    writer.name("bik")
    stringAdapter.toJson(writer, value.bik)
    writer.name("inn")
    stringAdapter.toJson(writer, value.inn)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("middle_name")
    stringAdapter.toJson(writer, value.middleName)
    writer.name("bank_name")
    stringAdapter.toJson(writer, value.bankName)
    writer.name("sbp_bank_id")
    stringAdapter.toJson(writer, value.sbpBankId)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length: 21 characters for the prefix, 20 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RequisiteDetailsResp").append(')') }
}
