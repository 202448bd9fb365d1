/*
 * Moshi adapter that reads and writes CompanyResp, handing each field's value to an adapter taken
 * from the Moshi instance. fromJson walks the object once, matches keys by index and skips unknown
 * ones. It builds the result only after endObject and throws if any of the four fields is absent
 * or null. toJson writes the four keys in a fixed order and rejects a null value.
 */
package ru.zalsavel.feature_companies_impl.companies.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ADAPTER for [CompanyResp] */
internal class CompanyRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompanyResp>() {
  /**
   * This order fixes what selectName returns: "id" is 0, "is_anonymous" is 3, any other key is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "is_anonymous")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val companyTypeRespAdapter: JsonAdapter<CompanyResp.CompanyTypeResp> =
      moshi.adapter(CompanyResp.CompanyTypeResp::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAnonymous")

  override fun fromJson(reader: JsonReader): CompanyResp {
    var id: Long? = null
    var name: String? = null
    var type: CompanyResp.CompanyTypeResp? = null
    var isAnonymous: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null such as "id": null throws here, not later as an absent key.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> type = companyTypeRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> isAnonymous = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnonymous", "is_anonymous",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding the value moves the reader to the next key, so an extra entry like "extra":
          // 1 does not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may come in any order, and a repeated key keeps its last value. {"id": 5, "name": "A",
    // "type": {"id": 1}} has no is_anonymous and throws here.
    return CompanyResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isAnonymous = isAnonymous ?: throw Util.missingProperty("isAnonymous", "is_anonymous", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompanyResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    companyTypeRespAdapter.toJson(writer, value_.type)
    writer.name("is_anonymous")
    booleanAdapter.toJson(writer, value_.isAnonymous)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CompanyResp").append(')') }
}
