package ru.zalsavel.feature_referrals.data.model

import fb.d0_2
import fb.l0_2
import fb.t_2
import fb.w_2
import fb.x_2

import hb.f_2

class InviterRespJsonAdapter(
    moshi: l0_2
) : t_2<InviterResp>() {
    /**
     * Branch numbers in fromJson follow positions here: 0 line, 1 conditions, 2 bonus.
     */
    private val options: w_2 = w_2.a("line", "conditions", "bonus")

    /**
     * Primitive int for line; a missing key throws rather than defaulting to 0.
     */
    private val intAdapter: t_2<Int> =
        moshi.b(Int::class.javaPrimitiveType!!, emptySet(), "line")

    /**
     * The nested conditions object is read by the adapter resolved for InviterConditionsResp.
     */
    private val conditionsAdapter: t_2<InviterConditionsResp> =
        moshi.b(InviterConditionsResp::class.java, emptySet(), "conditions")

    private val nullableStringAdapter: t_2<String?> =
        moshi.b(String::class.java, emptySet(), "bonus")

    override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(InviterResp)") }

    override fun fromJson(reader: x_2): InviterResp {
        reader.b()

        var line: Int? = null
        var conditions: InviterConditionsResp? = null
        var bonus: String? = null

        // A repeated key overwrites the earlier value; names outside options fall to -1 and set
        // nothing.
        while (reader.i()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }

                // An explicit null throws here, while a key that never appears throws after the
                // loop.
                0 -> line = intAdapter.fromJson(reader)
                    ?: throw f_2.m("line", "line", reader)

                1 -> conditions = conditionsAdapter.fromJson(reader)
                    ?: throw f_2.m("conditions", "conditions", reader)

                // bonus accepts null and stays null when absent.
                2 -> bonus = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.f()

        return InviterResp(
            line = line ?: throw f_2.g("line", "line", reader),
            conditions = conditions ?: throw f_2.g("conditions", "conditions", reader),
            bonus = bonus
        )
    }

    override fun toJson(writer: d0_2, value: InviterResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("line")
        intAdapter.toJson(writer, value.line)
        writer.j("conditions")
        conditionsAdapter.toJson(writer, value.conditions)
        writer.j("bonus")
        nullableStringAdapter.toJson(writer, value.bonus)
        writer.g()
    }
}
