/*
 * Converts QualifiedApiErrorResp to and from a JSON object with a single "error" key, whose value
 * is handed to the Moshi adapter for ApiErrorResp. Reading walks the object's names once, keeps
 * the last "error" value seen, and skips any other key together with its value. Writing emits only
 * that one key.
 */
package ru.zalsavel.core.data.api.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "PrivatePropertyName")
class ApiErrorWrapperResp_QualifiedApiErrorRespJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorWrapperResp.QualifiedApiErrorResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val errorAdapter: JsonAdapter<ApiErrorResp> = moshi.adapter(ApiErrorResp::class.java, emptySet(), "error")

  override fun toString(): String = "GeneratedJsonAdapter(ApiErrorWrapperResp.QualifiedApiErrorResp)"

  override fun fromJson(reader: JsonReader): ApiErrorWrapperResp.QualifiedApiErrorResp {
    var error: ApiErrorResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null fails at once instead of being stored, since the property is non-null. A
        // repeated key overwrites the earlier value.
        0 -> error = this.errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the key, including {}, fails here after the whole object has been
    // consumed.
    return ApiErrorWrapperResp.QualifiedApiErrorResp(
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiErrorWrapperResp.QualifiedApiErrorResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    this.errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
