/*
 * Moshi adapter that reads and writes BonusAmountResp as a JSON object keyed amount and currency.
 * Each field is handled by an adapter fetched from the Moshi instance at construction. Moshi has
 * no built-in BigDecimal adapter, so that instance must provide one or construction fails. Reading
 * skips unknown keys and throws when a field is null or missing. Writing always emits amount and
 * then currency.
 */
package ru.zalsavel.feature_referrals.data.model

import com.squareup.moshi.JsonWriter as d0_2
import com.squareup.moshi.Moshi as l0_2
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as w_2
import com.squareup.moshi.JsonReader as x_2

import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class BonusAmountRespJsonAdapter(
    moshi: l0_2
) : t_2<BonusAmountResp>() {
    /**
     * selectName returns the index into this list, 0 for amount and 1 for currency, or -1 for any
     * other key.
     */
    private val options: w_2 = w_2.of("amount", "currency")

    private val amountAdapter: t_2<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    private val currencyAdapter: t_2<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(BonusAmountResp)") }
    }

    override fun fromJson(reader: x_2): BonusAmountResp {
        reader.beginObject()
        var amount: BigDecimal? = null
        var currency: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, which keeps the reader on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the last value read wins.
                0 -> amount = amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currency = currencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked only after the whole object has been consumed, so the error
        // names the first absent field.
        return BonusAmountResp(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: d0_2, value_: BonusAmountResp?) {
        // Null values are refused; a caller that needs them must wrap this adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
