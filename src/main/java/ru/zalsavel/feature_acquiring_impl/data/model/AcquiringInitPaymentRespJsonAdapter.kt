package ru.zalsavel.feature_acquiring_impl.data.model

import fb.d0_2
import fb.l0_2
import fb.t_2
import fb.w_2
import fb.x_2
import hb.f_2

public class AcquiringInitPaymentRespJsonAdapter : t_2<AcquiringInitPaymentResp> {
    private val options: w_2

    private val stringAdapter: t_2<String>

    public constructor(moshi: l0_2) : super() {
        // payment_url is index 0, the only branch fromJson matches besides -1.
        this.options = w_2.a("payment_url")
        this.stringAdapter = moshi.b(String::class.java, emptySet(),
                "paymentUrl")
    }

    /**
     * 46 = 21 for the prefix + 24 for the class name + 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AcquiringInitPaymentResp").append(')')
    }

    public override fun fromJson(reader: x_2): AcquiringInitPaymentResp {
        var paymentUrl: String? = null
        reader.b()
        while (reader.i()) {
            when (reader.N(options)) {
                0 -> {
                    paymentUrl = stringAdapter.fromJson(reader)
                    // An explicit null fails here. An absent key fails after the loop instead.
                    if (paymentUrl == null) {
                        throw f_2.m("paymentUrl", "payment_url",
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
        if (paymentUrl == null) {
            throw f_2.g("paymentUrl", "payment_url",
                    reader)
        }
        return AcquiringInitPaymentResp(
            paymentUrl = paymentUrl
        )
    }

    public override fun toJson(writer: d0_2, value_: AcquiringInitPaymentResp?) {
        // There is no null output, so callers with a nullable value must wrap the adapter first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("payment_url")
        stringAdapter.toJson(writer, value_.paymentUrl)
        writer.g()
    }
}
