package ru.zalsavel.feature_referrals.data.model

import fb.d0_2
import fb.l0_2
import fb.t_2
import fb.w_2
import fb.x_2

import hb.f_2

import java.math.BigDecimal

class BonusAmountRespJsonAdapter(
    moshi: l0_2
) : t_2<BonusAmountResp>() {
    /**
     * Branch numbers in fromJson follow positions here: 0 is amount, 1 is currency.
     */
    private val options: w_2 = w_2.a("amount", "currency")

    private val amountAdapter: t_2<BigDecimal> =
        moshi.b(BigDecimal::class.java, emptySet(), "amount")

    private val currencyAdapter: t_2<String> =
        moshi.b(String::class.java, emptySet(), "currency")

    override fun toString(): String {
        // Capacity 37 is the exact length: 20 for GeneratedJsonAdapter, 15 for the class name, 2
        // for the brackets.
        return buildString(37) { append("GeneratedJsonAdapter(BonusAmountResp)") }
    }

    override fun fromJson(reader: x_2): BonusAmountResp {
        reader.b()
        var amount: BigDecimal? = null
        var currency: String? = null

        // A repeated key overwrites the earlier value; names outside options fall to -1 and set
        // nothing.
        while (reader.i()) {
            when (reader.N(this.options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }
                // An explicit null throws here, while a key that never appears throws after the
                // loop.
                0 -> amount = amountAdapter.fromJson(reader)
                    ?: throw f_2.m("amount", "amount", reader)
                1 -> currency = currencyAdapter.fromJson(reader)
                    ?: throw f_2.m("currency", "currency", reader)
            }
        }
        reader.f()
        return BonusAmountResp(
            amount = amount ?: throw f_2.g("amount", "amount", reader),
            currency = currency ?: throw f_2.g("currency", "currency", reader)
        )
    }

    override fun toJson(writer: d0_2, value_: BonusAmountResp?) {
        // A null value is rejected rather than written.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.j("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.j("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.g()
    }
}
