/*
 * Converts AcquiringInitPaymentReq to and from a JSON object for Moshi. fromJson sends each known
 * key to the Long or BigDecimal adapter by its index in options and gathers the values in nullable
 * locals. Only after endObject does it check that all three are present and build the request.
 * toJson writes the keys in a fixed order.
 */
package ru.zalsavel.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonWriter as d0_2
import com.squareup.moshi.Moshi as l0_2
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as w_2
import com.squareup.moshi.JsonReader as x_2
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

public class AcquiringInitPaymentReqJsonAdapter(
    moshi: l0_2
) : t_2<AcquiringInitPaymentReq>() {
    /**
     * Index order here must match the when branches in fromJson: 0 terminal_id, 1 balance_id, 2
     * amount.
     */
    private val options: w_2 = w_2.of("terminal_id", "balance_id",
            "amount")

    private val longAdapter: t_2<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "terminalId")

    private val bigDecimalAdapter: t_2<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    /**
     * Capacity 45 is the exact length: 21 for GeneratedJsonAdapter(, 23 for the class name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AcquiringInitPaymentReq").append(')')
    }

    public override fun fromJson(reader: x_2): AcquiringInitPaymentReq {
        var terminalId: Long? = null
        var balanceId: Long? = null
        var amount: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is assigned again, so the last occurrence wins; amount 10 followed by
            // amount 5 yields 5.
            when (reader.selectName(options)) {
                0 -> {
                    terminalId = longAdapter.fromJson(reader)
                    // A null result is rejected at once with unexpectedNull, which names both the
                    // Kotlin property and the JSON key.
                    if (terminalId == null) {
                        throw Util.unexpectedNull("terminalId", "terminal_id",
                                reader)
                    }
                }
                1 -> {
                    balanceId = longAdapter.fromJson(reader)
                    if (balanceId == null) {
                        throw Util.unexpectedNull("balanceId", "balance_id",
                                reader)
                    }
                }
                2 -> {
                    amount = bigDecimalAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes nested values whole, so the reader is left on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in this order, so with both balance_id and amount absent the
        // error names balanceId.
        if (terminalId == null) {
            throw Util.missingProperty("terminalId", "terminal_id",
                    reader)
        }
        if (balanceId == null) {
            throw Util.missingProperty("balanceId", "balance_id",
                    reader)
        }
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        return AcquiringInitPaymentReq(
            terminalId = terminalId,
            balanceId = balanceId,
            amount = amount
        )
    }

    public override fun toJson(writer: d0_2, value_: AcquiringInitPaymentReq?) {
        // Null is refused; callers must wrap the adapter with nullSafe to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terminal_id")
        longAdapter.toJson(writer, value_.terminalId)
        writer.name("balance_id")
        longAdapter.toJson(writer, value_.balanceId)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
