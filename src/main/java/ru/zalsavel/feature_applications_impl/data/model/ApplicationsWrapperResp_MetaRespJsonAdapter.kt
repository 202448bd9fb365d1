/*
 * Reads and writes MetaResp, whose only field is the nullable cursor, through Moshi's boxed Long
 * adapter. Unlike the wrapper adapter, fromJson accepts an absent or null cursor and skips unknown
 * fields, so those cases still produce a MetaResp, with cursor set to null or to the value read.
 */
package ru.zalsavel.feature_applications_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApplicationsWrapperResp_MetaRespJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationsWrapperResp.MetaResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cursor")

    /**
     * Long::class.javaObjectType asks for java.lang.Long, whose adapter can return null, unlike
     * the one for primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "cursor")

    override fun toString(): String = "GeneratedJsonAdapter(ApplicationsWrapperResp.MetaResp)"

    override fun fromJson(reader: JsonReader): ApplicationsWrapperResp.MetaResp {
        // The last page has no cursor (absent or null).
        var cursor: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cursor = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApplicationsWrapperResp.MetaResp(cursor = cursor)
    }

    override fun toJson(writer: JsonWriter, value: ApplicationsWrapperResp.MetaResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cursor")
        // For a null cursor, whether the name is written with null or dropped depends on the
        // writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.cursor)
        writer.endObject()
    }
}
