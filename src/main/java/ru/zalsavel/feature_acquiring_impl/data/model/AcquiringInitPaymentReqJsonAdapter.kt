package ru.zalsavel.feature_acquiring_impl.data.model

import fb.d0_2
import fb.l0_2
import fb.t_2
import fb.w_2
import fb.x_2
import hb.f_2
import java.math.BigDecimal

public class AcquiringInitPaymentReqJsonAdapter(
    moshi: l0_2
) : t_2<AcquiringInitPaymentReq>() {
    /**
     * The position of each name is its branch number in fromJson: terminal_id is 0 and amount is
     * 2.
     */
    private val options: w_2 = w_2.a("terminal_id", "balance_id",
            "amount")

    /**
     * Shared by terminalId and balanceId. javaPrimitiveType of Long is never null, so the !!
     * cannot throw.
     */
    private val longAdapter: t_2<Long> =
        moshi.b(Long::class.javaPrimitiveType!!, emptySet(), "terminalId")

    private val bigDecimalAdapter: t_2<BigDecimal> =
        moshi.b(BigDecimal::class.java, emptySet(), "amount")

    /**
     * 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AcquiringInitPaymentReq").append(')')
    }

    public override fun fromJson(reader: x_2): AcquiringInitPaymentReq {
        var terminalId: Long? = null
        var balanceId: Long? = null
        var amount: BigDecimal? = null
        reader.b()
        while (reader.i()) {
            // A repeated key overwrites the earlier value.
            when (reader.N(options)) {
                0 -> {
                    terminalId = longAdapter.fromJson(reader)
                    // A key present with a null value fails here, before the rest of the object is
                    // read.
                    if (terminalId == null) {
                        throw f_2.m("terminalId", "terminal_id",
                                reader)
                    }
                }
                1 -> {
                    balanceId = longAdapter.fromJson(reader)
                    if (balanceId == null) {
                        throw f_2.m("balanceId", "balance_id",
                                reader)
                    }
                }
                2 -> {
                    amount = bigDecimalAdapter.fromJson(reader)
                    if (amount == null) {
                        throw f_2.m("amount", "amount", reader)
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
        // Missing keys are caught only here, after the whole object is consumed. Checks run in
        // field order, so terminalId is reported first.
        if (terminalId == null) {
            throw f_2.g("terminalId", "terminal_id",
                    reader)
        }
        if (balanceId == null) {
            throw f_2.g("balanceId", "balance_id",
                    reader)
        }
        if (amount == null) {
            throw f_2.g("amount", "amount", reader)
        }
        return AcquiringInitPaymentReq(
            terminalId = terminalId,
            balanceId = balanceId,
            amount = amount
        )
    }

    public override fun toJson(writer: d0_2, value_: AcquiringInitPaymentReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("terminal_id")
        longAdapter.toJson(writer, value_.terminalId)
        writer.j("balance_id")
        longAdapter.toJson(writer, value_.balanceId)
        writer.j("amount")
        bigDecimalAdapter.toJson(writer, value_.amount)
        writer.g()
    }
}
