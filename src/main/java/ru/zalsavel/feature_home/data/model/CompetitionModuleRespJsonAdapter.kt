/*
 * Converts CompetitionModuleResp to and from a JSON object with five keys, all of them required.
 * fromJson gathers values into nullable locals as the keys arrive in any order. It rejects
 * explicit nulls immediately and rejects absent keys only after the object ends. The nested button
 * object is delegated to the ButtonResp adapter obtained from Moshi, so that object's own null or
 * missing fields fail inside that call. toJson emits the five keys in declaration order.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompetitionModuleRespJsonAdapter(moshi: Moshi) : JsonAdapter<CompetitionModuleResp>() {
    /**
     * Positions in this list are the indices matched in fromJson. Reordering these names requires
     * reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "is_active", "type", "icon", "button")

    /**
     * One String adapter serves title, type and icon, because they share the same type and carry
     * no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActive")

    private val buttonRespAdapter: JsonAdapter<CompetitionModuleResp.ButtonResp> =
            moshi.adapter(CompetitionModuleResp.ButtonResp::class.java, emptySet(), "button")

    override fun fromJson(reader: JsonReader): CompetitionModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var icon: String? = null
        var button: CompetitionModuleResp.ButtonResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value, and unknown keys yield -1.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                1 -> isActive = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isActive", "is_active", reader)
                2 -> type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                3 -> icon = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("icon", "icon", reader)
                // A failure inside the nested button object propagates from here, before the outer
                // object has been fully read.
                4 -> button = buttonRespAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("button", "button", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written. For example, an object that lacks only icon
        // passes the loop, and then throws here for icon after title, isActive and type have been
        // checked.
        return CompetitionModuleResp(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                button = button ?: throw Util.missingProperty("button", "button", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionModuleResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("button")
        // The button is written as a nested object by the ButtonResp adapter.
        buttonRespAdapter.toJson(writer, value_.button)
        writer.endObject()
    }

    /**
     * 43 = 21 for the prefix, 21 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CompetitionModuleResp").append(')')
    }
}
