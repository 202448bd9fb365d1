/*
 * Converts NewsDetailsResp to and from JSON with Moshi, mapping the JSON key description onto the
 * content property. Both directions share one String adapter taken from the Moshi instance at
 * construction. Reading collects fields in a single pass over the object and builds the result
 * only after the object is closed.
 */
package ru.zalsavel.feature_news.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Адаптер для деталей новостей
 */
class NewsDetailsRespJsonAdapter(moshi: Moshi) : JsonAdapter<NewsDetailsResp>() {
    /**
     * Position in this list is the index selectName returns, so the when branches below must keep
     * the same order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "description")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    
    override fun fromJson(reader: JsonReader): NewsDetailsResp {
        reader.beginObject()
        var id: String? = null
        var content: String? = null
        
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key overwrites the earlier value. Example:
            // {"id":"5","description":"<p>Hi</p>","x":1} yields NewsDetailsResp("5", "<p>Hi</p>").
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) as String?
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    content = stringAdapter.fromJson(reader) as String?
                    if (content == null) {
                        throw Util.unexpectedNull("content", "description", reader)
                    }
                }
            }
        }
        reader.endObject()
        
        // An absent key throws here, while an explicit JSON null has already thrown inside the
        // loop.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (content == null) {
            throw Util.missingProperty("content", "description", reader)
        }
        return NewsDetailsResp(id, content)
    }
    
    override fun toJson(writer: JsonWriter, value_: NewsDetailsResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("description")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(NewsDetailsResp)"
}
