/*
 * Converts a company config object between JSON and CompanySettingsResp.CompanyConfigResp. The
 * currency and constraints values are handed to adapters that are obtained from Moshi once, at
 * construction. fromJson accepts keys in any order, and a repeated key keeps its last value. The
 * object is built only after the whole JSON object has been consumed.
 */
package ru.zalsavel.feature_companies_impl.companies.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import ru.zalsavel.core.data.entity.CurrencyRes

class CompanySettingsResp_CompanyConfigRespJsonAdapter(moshi: Moshi) :
  JsonAdapter<CompanySettingsResp.CompanyConfigResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "constraints")

  private val currencyAdapter: JsonAdapter<CurrencyRes> = moshi.adapter<CurrencyRes>(CurrencyRes::class.java,
      emptySet(), "currency")

  private val constraintsAdapter: JsonAdapter<CompanySettingsResp.ConstraintsResp> =
      moshi.adapter<CompanySettingsResp.ConstraintsResp>(CompanySettingsResp.ConstraintsResp::class.java,
      emptySet(), "constraints")

  override fun fromJson(reader: JsonReader): CompanySettingsResp.CompanyConfigResp {
    var currency: CurrencyRes? = null
    var constraints: CompanySettingsResp.ConstraintsResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options: 0 is currency, 1 is constraints, and -1 is
      // any other key.
      when (reader.selectName(options)) {
        0 -> currency = currencyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currency", "currency", reader)
        // Constraints is optional: a JSON null and an absent key both leave it null. Currency
        // throws in either case.
        1 -> constraints = constraintsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CompanySettingsResp.CompanyConfigResp(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        constraints = constraints
    )
  }

  override fun toJson(writer: JsonWriter, value: CompanySettingsResp.CompanyConfigResp?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, currency first, and constraints is passed on even when it is
    // null.
    writer.beginObject()
    writer.name("currency")
    currencyAdapter.toJson(writer, value.currency)
    writer.name("constraints")
    constraintsAdapter.toJson(writer, value.constraints)
    writer.endObject()
  }

  /**
   * The capacity 59 is the label's exact length: a 21-character prefix, the 37-character type name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("CompanySettingsResp.CompanyConfigResp")
      append(')')
    }
}
