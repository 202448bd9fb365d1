/*
 * Converts NewsResp to and from JSON with Moshi, mapping was_read onto isRead and reading id,
 * title and date as strings. One String adapter serves the three text fields and a Boolean adapter
 * serves was_read, both obtained from Moshi at construction. fromJson gathers fields in one pass,
 * then checks that each of the four was present before building the object. toJson writes the keys
 * in a fixed order.
 */
package ru.zalsavel.feature_news.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Адаптер для новостей - читает was_read из JSON
 */
class NewsRespJsonAdapter(moshi: Moshi) : JsonAdapter<NewsResp>() {
    /**
     * Indexes 0 to 3 here match the when branches in fromJson, so reordering one without the other
     * would assign values to the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "title", "date", "was_read")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRead")
    
    override fun fromJson(reader: JsonReader): NewsResp {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var date: String? = null
        var isRead: Boolean? = null
        
        while (reader.hasNext()) {
            // Keys not in options are skipped, so extra server fields are tolerated, and a key
            // seen twice keeps its last value.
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
                    title = stringAdapter.fromJson(reader) as String?
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    date = stringAdapter.fromJson(reader) as String?
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                3 -> {
                    // Example: {"id":"1","title":"T","date":"d","was_read":true} gives
                    // NewsResp("1", "T", "d", true). Dropping was_read makes the read fail at the
                    // missingProperty check below.
                    isRead = booleanAdapter.fromJson(reader) as Boolean?
                    if (isRead == null) {
                        throw Util.unexpectedNull("isRead", "was_read", reader)
                    }
                }
            }
        }
        reader.endObject()
        
        // Missing keys are checked in field order, so only the first absent one appears in the
        // exception.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        if (isRead == null) {
            throw Util.missingProperty("isRead", "was_read", reader)
        }
        return NewsResp(id, title, date, isRead)
    }
    
    override fun toJson(writer: JsonWriter, value_: NewsResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("was_read")
        booleanAdapter.toJson(writer, value_.isRead)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(NewsResp)"
}
