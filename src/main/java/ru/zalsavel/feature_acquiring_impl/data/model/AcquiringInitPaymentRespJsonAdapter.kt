/*
 * Converts AcquiringInitPaymentResp to and from a JSON object holding a single payment_url string.
 * Its fields are set in the secondary constructor before any read or write. Unknown keys are
 * skipped. A null or absent payment_url throws instead of producing an object.
 */
package ru.zalsavel.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonWriter as d0_2
import com.squareup.moshi.Moshi as l0_2
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as w_2
import com.squareup.moshi.JsonReader as x_2
import com.squareup.moshi.internal.Util

public class AcquiringInitPaymentRespJsonAdapter : t_2<AcquiringInitPaymentResp> {
    private val options: w_2

    private val stringAdapter: t_2<String>

    public constructor(moshi: l0_2) : super() {
        // Index 0 in options selects the payment_url branch in fromJson.
        this.options = w_2.of("payment_url")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(),
                "paymentUrl")
    }

    /**
     * 46 is the exact length: 21, plus the 24-character class name, plus 1.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AcquiringInitPaymentResp").append(')')
    }

    public override fun fromJson(reader: x_2): AcquiringInitPaymentResp {
        var paymentUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated payment_url key overwrites the earlier value.
                    paymentUrl = stringAdapter.fromJson(reader)
                    if (paymentUrl == null) {
                        throw Util.unexpectedNull("paymentUrl", "payment_url",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object had no payment_url key at all; for example, input {} fails here,
        // after endObject.
        if (paymentUrl == null) {
            throw Util.missingProperty("paymentUrl", "payment_url",
                    reader)
        }
        return AcquiringInitPaymentResp(
            paymentUrl = paymentUrl
        )
    }

    public override fun toJson(writer: d0_2, value_: AcquiringInitPaymentResp?) {
        // Null is refused; wrap the adapter with nullSafe to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_url")
        stringAdapter.toJson(writer, value_.paymentUrl)
        writer.endObject()
    }
}
