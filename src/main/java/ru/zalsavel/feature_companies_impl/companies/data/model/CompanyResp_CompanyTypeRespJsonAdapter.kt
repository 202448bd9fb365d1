/*
 * Moshi adapter for a company type in which only id is required. title may be absent or null and
 * comes back as null either way. Unknown keys are skipped, and toJson writes both keys, a null
 * title included.
 */
package ru.zalsavel.feature_companies_impl.companies.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ADAPTER for [CompanyResp.CompanyTypeResp] */
internal class CompanyResp_CompanyTypeRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompanyResp.CompanyTypeResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Typed String? so a JSON null title passes through instead of throwing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): CompanyResp.CompanyTypeResp {
    var id: Long? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // No null check here, unlike id: {"id": 2, "title": null} and {"id": 2} both give a null
        // title.
        1 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Of the two keys, only a missing id throws.
    return CompanyResp.CompanyTypeResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompanyResp.CompanyTypeResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CompanyResp.CompanyTypeResp").append(')') }
}
