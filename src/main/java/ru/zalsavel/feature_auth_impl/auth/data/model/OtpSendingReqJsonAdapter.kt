/*
 * Converts OtpSendingReq to and from JSON, using a String adapter for phone and a second adapter
 * resolved from Moshi for the nested device object. Both keys are required: a JSON null throws as
 * soon as it is read, and an absent key throws after the object ends. toJson writes phone first,
 * then device.
 */
package ru.zalsavel.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpSendingReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtpSendingReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "phone",
        "device"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phone"
    )
    /**
     * The nested object is decoded and encoded entirely by this adapter, so errors inside device,
     * such as a missing os_version, are raised there and not in this class.
     */
    private val deviceInfoAdapter: JsonAdapter<OtpSendingReq.OtpDeviceInfoReq> = moshi.adapter(
        OtpSendingReq.OtpDeviceInfoReq::class.java,
        emptySet(),
        "device"
    )

    override fun fromJson(reader: JsonReader): OtpSendingReq {
        reader.beginObject()
        var phone: String? = null
        var device: OtpSendingReq.OtpDeviceInfoReq? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "phone", reader)
                // Reads the whole nested object in one call, which leaves the reader at the next
                // key of the outer object.
                1 -> device = deviceInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("device", "device", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"phone":"p"} with no device key throws missingProperty for device after
        // endObject.
        return OtpSendingReq(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            device = device ?: throw Util.missingProperty("device", "device", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OtpSendingReq?) {
        // A null request is rejected; this adapter must be wrapped with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("device")
        deviceInfoAdapter.toJson(writer, value.device)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"OtpSendingReq"})"
}
