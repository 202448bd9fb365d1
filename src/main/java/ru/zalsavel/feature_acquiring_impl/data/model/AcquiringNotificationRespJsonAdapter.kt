package ru.zalsavel.feature_acquiring_impl.data.model

import fb.d0_2
import fb.l0_2
import fb.t_2
import fb.w_2
import fb.x_2
import hb.f_2

public class AcquiringNotificationRespJsonAdapter : t_2<AcquiringNotificationResp> {
    private val options: w_2

    private val stringAdapter: t_2<String>

    public constructor(moshi: l0_2) : super() {
        this.options = w_2.a("message")
        this.stringAdapter = moshi.b(String::class.java, emptySet(),
                "message")
    }

    /**
     * 47 = 21 for the prefix + 25 for the class name + 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AcquiringNotificationResp").append(')')
    }

    public override fun fromJson(reader: x_2): AcquiringNotificationResp {
        var message: String? = null
        reader.b()
        while (reader.i()) {
            when (reader.N(options)) {
                0 -> {
                    // Repeated message keys keep the last value, and an explicit null throws at
                    // once.
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw f_2.m("message", "message",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.R()
                    reader.S()
                }
            }
        }
        reader.f()
        // This is reached only after the whole object is read, so a missing key fails late.
        if (message == null) {
            throw f_2.g("message", "message",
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
        writer.b()
        // The message key is always written, even when its value is an empty string.
        writer.j("message")
        stringAdapter.toJson(writer, value_.message)
        writer.g()
    }
}
