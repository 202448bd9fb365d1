/*
 * Converts a constraints object between JSON and ConstraintsResp. Its only field, agreements, is
 * read through a Moshi adapter for a List type parameterized with AgreementResp. Keys other than
 * agreements are skipped. The object is built only after the JSON object is closed, and a repeated
 * key keeps its last value.
 */
package ru.zalsavel.feature_companies_impl.companies.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import ru.zalsavel.feature_companies_impl.companies.data.model.CompanySettingsResp.ConstraintsResp
import ru.zalsavel.feature_terms_api.terms.data.model.AgreementResp

import typeutil.TypeFactory

class CompanySettingsResp_ConstraintsRespJsonAdapter(moshi: Moshi) : JsonAdapter<ConstraintsResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agreements")

  private val agreementsAdapter: JsonAdapter<List<AgreementResp>> =
      moshi.adapter<List<AgreementResp>>(TypeFactory.parameterizedType(List::class.java,
      AgreementResp::class.java), emptySet(), "agreements")

  override fun fromJson(reader: JsonReader): ConstraintsResp {
    var agreements: List<AgreementResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once, and an absent key throws missingProperty after the
        // loop. An empty array, which gives an empty list, is the only accepted way to send no
        // agreements.
        0 -> agreements = agreementsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("agreements", "agreements", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConstraintsResp(
        agreements = agreements ?: throw Util.missingProperty("agreements", "agreements", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConstraintsResp?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreements")
    agreementsAdapter.toJson(writer, value.agreements)
    writer.endObject()
  }

  /**
   * 57 is 21 + 35 + 1, the exact length of the label.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CompanySettingsResp.ConstraintsResp")
      append(')')
    }
}
