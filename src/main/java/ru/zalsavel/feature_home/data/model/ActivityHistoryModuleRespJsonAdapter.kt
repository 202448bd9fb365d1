/*
 * Converts between JSON objects and ActivityHistoryModuleResp using one Moshi adapter per field,
 * each created once from the Moshi passed in. fromJson reads keys in any order into locals and
 * builds the data class after the object closes, checking the required fields. toJson writes the
 * same five keys in a fixed order through the same adapters, so its output parses back to an equal
 * value.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import ru.zalsavel.feature_applications_api.data.ApplicationResp

class ActivityHistoryModuleRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivityHistoryModuleResp>() {
    /**
     * The position of each name is the index selectName returns, so it must stay in step with the
     * when branches: title 0, is_active 1, type 2, items 3, next_cursor 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "is_active", "type", "items", "next_cursor")
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val itemsAdapter: JsonAdapter<List<ApplicationResp>> = moshi.adapter<List<ApplicationResp>>(Types.newParameterizedType(List::class.java, ApplicationResp::class.java), emptySet(), "items")
    /**
     * javaObjectType asks for the boxed Long, whose adapter returns null for a JSON null instead
     * of failing as a primitive long would.
     */
    private val nextCursorAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "nextCursor")

    override fun fromJson(reader: JsonReader): ActivityHistoryModuleResp? {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var items: List<ApplicationResp>? = null
        var nextCursor: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                // is_active, type and items reject an explicit JSON null here, while title and
                // next_cursor accept it and stay null.
                1 -> isActive = isActiveAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isActive",
                            "is_active", reader
                        )
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type", reader
                )
                3 -> items = itemsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "items", "items", reader
                        )
                4 -> nextCursor = nextCursorAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so for "extra":{"a":1} the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails with missingProperty, unlike the unexpectedNull
        // thrown for a present null; an absent title or next_cursor simply stays null.
        return ActivityHistoryModuleResp(
            title = title,
            isActive = isActive ?: throw Util.missingProperty(
                "isActive",
                "is_active", reader
            ),
            type = type ?: throw Util.missingProperty("type",
                "type", reader
            ),
            items = items ?: throw Util.missingProperty("items",
                "items", reader
            ),
            nextCursor = nextCursor
        )
    }

    override fun toJson(writer: JsonWriter,
            value: ActivityHistoryModuleResp?) {
        // A null input is refused, so callers that write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, value.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("next_cursor")
        nextCursorAdapter.toJson(writer, value.nextCursor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivityHistoryModuleResp)"
}
