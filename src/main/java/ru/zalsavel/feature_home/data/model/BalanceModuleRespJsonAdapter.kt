/*
 * Converts BalanceModuleResp to and from JSON, handing the nested data object to whatever adapter
 * Moshi supplies for BalanceDataResp. fromJson gathers title, is_active, type and data in any
 * order, skips unknown keys and requires all four, failing with unexpectedNull for a present null
 * and missingProperty for an absent key.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BalanceModuleRespJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceModuleResp>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "is_active", "type", "data")
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")
    /**
     * Errors raised while parsing the nested data object, such as a missing messages field,
     * propagate out of fromJson.
     */
    private val dataAdapter: JsonAdapter<BalanceDataResp> = moshi.adapter(BalanceDataResp::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): BalanceModuleResp? {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var data: BalanceDataResp? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> isActive = isActiveAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "is_active", reader)

                // type is read and written with the String adapter built for title.
                2 -> type = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                // Errors for this field name the property data_, while the JSON key stays data.
                3 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"title":"Main","is_active":true,"type":"balance"} with no data key, the loop ends
        // normally and the data check here throws missingProperty.
        return BalanceModuleResp(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BalanceModuleResp?) {
        // Null values are refused; wrap the adapter in nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, value.isActive)
        writer.name("type")
        titleAdapter.toJson(writer, value.type)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(BalanceModuleResp)"
}
