/*
 * Reads and writes one banner item as a JSON object with content, url and delay; Moshi resolves
 * this adapter for the elements of the banner list. Only content is required, and url and delay
 * stay null when they are absent or null in the input. fromJson accepts keys in any order and
 * skips unknown ones. toJson writes all three keys in a fixed order.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerListModuleResp_BannerRespJsonAdapter(moshi: Moshi) :
        JsonAdapter<BannerListModuleResp.BannerResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "url", "delay")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    /**
     * javaObjectType requests the adapter for the boxed Integer, so a JSON null comes back as null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "delay")

    override fun fromJson(reader: JsonReader): BannerListModuleResp.BannerResp {
        var content: String? = null
        var url: String? = null
        var delay: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // content fails immediately on an explicit null. For example,
                // {"content":null,"url":"u"} throws before url is read.
                0 -> content = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("content", "content", reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> delay = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments allow an order different from the constructor's. Only content is checked
        // for absence; url and delay pass through as read.
        return BannerListModuleResp.BannerResp(
                content = content ?: throw Util.missingProperty("content", "content", reader),
                delay = delay,
                url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerListModuleResp.BannerResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("url")
        // A null url is handed to the writer as a null value, and the writer's serializeNulls
        // setting decides whether the key is emitted.
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("delay")
        nullableIntAdapter.toJson(writer, value_.delay)
        writer.endObject()
    }

    /**
     * 53 = 21 for the prefix, 31 for the nested class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("BannerListModuleResp.BannerResp").append(')')
    }
}
