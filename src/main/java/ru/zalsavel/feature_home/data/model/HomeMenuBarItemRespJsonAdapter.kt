/*
 * Reads and writes HomeMenuBarItemResp as a JSON object with title, badge, icon and link. title
 * and link are required: an explicit null throws while reading, and an absent key throws when the
 * object is built. badge and icon stay null when they are missing or null. Nested icon objects are
 * delegated to the IconResp adapter that Moshi provides. toJson writes all four keys in a fixed
 * order.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.zalsavel.core.data.entity.IconResp

class HomeMenuBarItemRespJsonAdapter(moshi: Moshi) : JsonAdapter<HomeMenuBarItemResp>() {
    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * rely on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "badge", "icon", "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * The boxed Integer type lets a null badge be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "badge")

    /**
     * Nested icon objects are parsed by the adapter Moshi resolves for IconResp; a JSON null
     * leaves icon null.
     */
    private val nullableIconRespAdapter: JsonAdapter<IconResp?> = moshi.adapter(IconResp::class.java,
            emptySet(), "icon")

    override fun fromJson(reader: JsonReader): HomeMenuBarItemResp {
        var title: String? = null
        var badge: Int? = null
        var icon: IconResp? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"title":"A","badge":null,"extra":1} sets title, leaves badge null and
            // skips extra. link is then reported missing when the result is built.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                1 -> badge = nullableIntAdapter.fromJson(reader)
                2 -> icon = nullableIconRespAdapter.fromJson(reader)
                3 -> link = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("link", "link", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only title and link are checked for absence. badge and icon keep whatever the loop read,
        // including null.
        return HomeMenuBarItemResp(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                badge = badge,
                icon = icon,
                link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeMenuBarItemResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("badge")
        nullableIntAdapter.toJson(writer, value_.badge)
        writer.name("icon")
        // A null icon is handed to the writer as a null value. The writer's serializeNulls setting
        // decides whether the key appears.
        nullableIconRespAdapter.toJson(writer, value_.icon)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    /**
     * 41 = 21 for the prefix, 19 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HomeMenuBarItemResp").append(')')
    }
}
