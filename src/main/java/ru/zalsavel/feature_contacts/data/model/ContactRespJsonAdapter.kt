/*
 * Reads and writes ContactResp with Moshi's streaming API. fromJson matches each key through a
 * prebuilt options table, hands values to the icon or string adapter, skips unknown keys and
 * checks the required title and link once the object closes. toJson writes all three keys in a
 * fixed order.
 */
package ru.zalsavel.feature_contacts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.zalsavel.core.data.entity.IconResp

class ContactRespJsonAdapter(moshi: Moshi) : JsonAdapter<ContactResp>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, or -1 for any other name, so this
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "link")

    private val nullableIconRespAdapter: JsonAdapter<IconResp?> = moshi.adapter(IconResp::class.java, emptySet(), "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ContactResp {
        reader.beginObject()
        var icon: IconResp? = null
        var title: String? = null
        var link: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = nullableIconRespAdapter.fromJson(reader)
                // JSON null for title or link throws the exception built by Util.unexpectedNull; a
                // repeated key keeps its last value.
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                -1 -> {
                    // For {"id":5,...} the id pair is skipped by name and value, so the reader
                    // stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is reported only after the whole object is read, so {"title":"Help"} fails here
        // on link.
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (link == null) throw Util.missingProperty("link", "link", reader)

        return ContactResp(
            icon = icon,
            title = title,
            link = link,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactResp?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("icon")
        nullableIconRespAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(ContactResp)") }
}
