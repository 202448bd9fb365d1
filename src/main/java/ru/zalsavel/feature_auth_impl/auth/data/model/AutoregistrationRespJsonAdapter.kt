/*
 * Reads and writes AutoregistrationResp as a one-key JSON object. Unlike the adapters for required
 * fields, it has no null or missing-key checks, because link is nullable.
 */
package ru.zalsavel.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoregistrationRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutoregistrationResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "link"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "link"
    )

    override fun fromJson(reader: JsonReader): AutoregistrationResp {
        reader.beginObject()
        var link: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Whatever stringAdapter returns is kept as it is, so an absent link key leaves
                // link null, and so does a null returned for an explicit JSON null.
                0 -> link = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: both {} and {"other":1} yield AutoregistrationResp(link = null), and the extra
        // key is skipped.
        return AutoregistrationResp(
            link = link
        )
    }

    override fun toJson(writer: JsonWriter, value: AutoregistrationResp?) {
        // Only the wrapper object must be non-null; a null link is passed on to stringAdapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AutoregistrationResp"})"
}
