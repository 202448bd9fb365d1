/*
 * Reads and writes TelriVelResp with Moshi. It reads the single key terms_of_use through a list
 * adapter taken from moshi, skips every other key, and refuses both an explicit null and a missing
 * key. toJson writes only that one key.
 */
package ru.zalsavel.feature_terms_impl.terms.data.model

import com.squareup.moshi.Types as ApiError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.zalsavel.feature_terms_api.terms.data.model.TermsResp

class TelriVelRespJsonAdapter(moshi: Moshi) : JsonAdapter<TelriVelResp>() {
    /**
     * Because there is only one name, selectName can return just 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("terms_of_use")

    /**
     * The list elements are parsed by whatever adapter moshi holds for TermsResp.
     */
    private val termsAdapter: JsonAdapter<List<TermsResp>> = moshi.adapter(ApiError.newParameterizedType(List::class.java, TermsResp::class.java), emptySet(), "terms")

    /**
     * Capacity 35 is "GeneratedJsonAdapter(" (21) plus "TelriVelResp" (13) plus ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TelriVelResp").append(')')
    }

    override fun fromJson(reader: JsonReader): TelriVelResp {
        var terms: List<TermsResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Repeating terms_of_use keeps only the last list that was read.
                0 -> terms = termsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms_of_use",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no terms_of_use key, for example {}, terms is still null here and
        // missingProperty is thrown.
        return TelriVelResp(
                terms = terms ?: throw Util.missingProperty("terms", "terms_of_use", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TelriVelResp?) {
        // A null value throws, so callers must wrap the adapter with nullSafe() if they want to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terms_of_use")
        termsAdapter.toJson(writer, value.terms)
        writer.endObject()
    }
}
