/*
 * Converts AcquiringNotificationResp to and from a one-key JSON object. fromJson reads message
 * through the String adapter and skips any other key along with its value. It throws if message is
 * null or never appears. toJson refuses a null value and writes only message.
 */
package ru.zalsavel.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonWriter as d0_2
import com.squareup.moshi.Moshi as l0_2
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as w_2
import com.squareup.moshi.JsonReader as x_2
import com.squareup.moshi.internal.Util

public class AcquiringNotificationRespJsonAdapter : t_2<AcquiringNotificationResp> {
    private val options: w_2

    private val stringAdapter: t_2<String>

    public constructor(moshi: l0_2) : super() {
        // Index 0 selects the message branch in fromJson.
        this.options = w_2.of("message")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(),
                "message")
    }

    /**
     * 47 fits exactly: 21, plus the 25-character class name, plus 1.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AcquiringNotificationResp").append(')')
    }

    public override fun fromJson(reader: x_2): AcquiringNotificationResp {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Repeated message keys overwrite each other, so {"message":"a","message":"b"}
                    // yields b.
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes nested values whole, so the loop resumes on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} fails here, after endObject has already run.
        if (message == null) {
            throw Util.missingProperty("message", "message",
                    reader)
        }
        return AcquiringNotificationResp(
            message = message
        )
    }

    public override fun toJson(writer: d0_2, value_: AcquiringNotificationResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
