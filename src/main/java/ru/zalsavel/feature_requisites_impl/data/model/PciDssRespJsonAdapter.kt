/*
 * Maps the card-widget answer between JSON and PciDssResp. The JSON keys is_active and widget_url
 * become isActive and widgetUrl, so reading matches the JSON names and every error passes both the
 * property name and the JSON key. Both fields are required and non-null.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PciDssRespJsonAdapter(moshi: Moshi) : JsonAdapter<PciDssResp>() {
    private val options: Options = Options.of("is_active", "widget_url")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "widgetUrl")

    override fun fromJson(reader: JsonReader): PciDssResp {
        var isActive: Boolean? = null
        var widgetUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is is_active and 1 is widget_url, by their order in options. Other keys are
            // skipped with their values, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                1 -> widgetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetUrl", "widget_url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject so the keys may come in any order; for example, an object with
        // only is_active fails here on widgetUrl.
        return PciDssResp(
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            widgetUrl = widgetUrl ?: throw Util.missingProperty("widgetUrl", "widget_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PciDssResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the JSON names, not the property names, so the output reads back through
        // fromJson.
        writer.beginObject()
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("widget_url")
        stringAdapter.toJson(writer, value.widgetUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PciDssResp)"
}
