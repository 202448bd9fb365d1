/*
 * Reads and writes the JSON form of a system banner module for the home screen through Moshi. A
 * fixed table of six JSON names maps each key read to its field, and two reused string adapters
 * split the fields into nullable ones (title, url) and required ones (type, content,
 * analytics_id). During reading, an explicit JSON null in a required field fails at once, while a
 * required key that is never seen fails only when the object is built after the whole JSON object
 * is consumed. Writing always emits all six keys in a fixed order.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Сгенерированный адаптер Moshi для [TaxiSystemBannerModuleResp].
 */
class TaxiSystemBannerModuleRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<TaxiSystemBannerModuleResp>() {
    /**
     * selectName returns the position of the matched name in this list, or -1 for any other key,
     * so this order must stay in step with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "is_active",
        "type",
        "content",
        "url",
        "analytics_id",
    )

    /**
     * This adapter is shared by title and url, the two fields that may be null, and passes a JSON
     * null through without complaint.
     */
    private val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )

    /**
     * Uses the primitive boolean type, so the value read is a plain true or false.
     */
    private val isActiveAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isActive",
        )

    /**
     * This adapter is shared by type, content and analytics_id, the three required string fields,
     * and fromJson checks each of them for null itself.
     */
    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "type",
        )

    override fun toString(): String = "GeneratedJsonAdapter(TaxiSystemBannerModuleResp)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TaxiSystemBannerModuleResp {
        // Every local starts as null so that an absent key can be told apart after the loop; if a
        // key appears twice, the later value overwrites the earlier one.
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var content: String? = null
        var url: String? = null
        var analyticsId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)

                1 -> {
                    isActive = isActiveAdapter.fromJson(reader)
                    // This check catches an explicit JSON null, as in "is_active": null, while a
                    // key that never appears is caught later by missingProperty.
                    if (isActive == null) {
                        throw Util.unexpectedNull(
                            "isActive",
                            "is_active",
                            reader,
                        )
                    }
                }

                2 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    }
                }

                3 -> {
                    // Content reuses the required string adapter, so it gets the same null
                    // handling as type.
                    content = typeAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull(
                            "content",
                            "content",
                            reader,
                        )
                    }
                }

                // The url field is optional, so a JSON null or an absent key both leave it null.
                4 -> url = titleAdapter.fromJson(reader)
                5 -> {
                    analyticsId = typeAdapter.fromJson(reader)
                    if (analyticsId == null) {
                        throw Util.unexpectedNull(
                            "analyticsId",
                            "analytics_id",
                            reader,
                        )
                    }
                }

                -1 -> {
                    // Unknown keys are dropped together with their whole value, so for example
                    // "extra": {"a": 1} is skipped without failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"is_active": true, "type": "x", "content": "c"}, the read fails on
        // the missing analytics_id, while a missing title or url would simply stay null.
        return TaxiSystemBannerModuleResp(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            url = url,
            analyticsId = analyticsId ?: throw Util.missingProperty(
                "analyticsId",
                "analytics_id",
                reader
            ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TaxiSystemBannerModuleResp?) {
        // A null value is not allowed here, so callers who need to write null must wrap the
        // adapter in nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six keys are always written in this order, and title and url are passed on even when
        // they are null.
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, value.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("content")
        typeAdapter.toJson(writer, value.content)
        writer.name("url")
        titleAdapter.toJson(writer, value.url)
        writer.name("analytics_id")
        typeAdapter.toJson(writer, value.analyticsId)
        writer.endObject()
    }
}
