/*
 * Converts OtpSendingReq.OtpDeviceInfoReq to and from a JSON object with the keys "model" and
 * "os_version", both required non-null strings. On read, names are matched through a prebuilt
 * options table and collected into two locals, which are checked only after the object closes. On
 * write, both keys go out in a fixed order through one shared string adapter.
 */
package ru.zalsavel.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class OtpSendingReq_OtpDeviceInfoReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpSendingReq.OtpDeviceInfoReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("model", "os_version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "model"
    )

    /**
     * Capacity 52 is the exact length of the result: 21 characters of prefix, 30 of type name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("OtpSendingReq.OtpDeviceInfoReq")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OtpSendingReq.OtpDeviceInfoReq {
        var model: String? = null
        var osVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options: 0 for "model", 1 for "os_version" and
            // -1 for any other key. An unknown key has both its name and value skipped, so
            // {"model":"A","os_version":"13","x":1} yields model A and osVersion 13. A repeated
            // key overwrites the earlier value, and an explicit null throws at once.
            when (reader.selectName(options)) {
                0 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
                        "model", reader)
                1 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "osVersion", "os_version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtpSendingReq.OtpDeviceInfoReq(
            model = model ?: throw Util.missingProperty("model", "model", reader),
            osVersion = osVersion ?: throw Util.missingProperty("osVersion", "os_version",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OtpSendingReq.OtpDeviceInfoReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("os_version")
        stringAdapter.toJson(writer, value.osVersion)
        writer.endObject()
    }
}
