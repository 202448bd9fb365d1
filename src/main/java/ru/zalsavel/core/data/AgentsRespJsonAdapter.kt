/*
 * Converts AgentsResp to and from a JSON object. fromJson streams the object key by key and
 * matches each name against a fixed options table by index. It hands the agent value to an
 * AgentRes adapter and all four amounts to one shared BigDecimal adapter, skips unknown keys, and
 * builds the result only once all five values are present. toJson writes the same five keys in a
 * fixed order.
 */
package ru.zalsavel.core.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import ru.zalsavel.core.data.entity.AgentRes

import java.math.BigDecimal

class AgentsRespJsonAdapter(moshi: Moshi) : JsonAdapter<AgentsResp>() {

    /**
     * The order of these names fixes the indices 0 to 4 matched in fromJson, so a reorder here
     * must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agent", "pre_amount", "real_amount", "payed_amount", "refund")

    private val agentAdapter: JsonAdapter<AgentRes> = moshi.adapter(AgentRes::class.java, emptySet(), "agent")

    /**
     * One BigDecimal adapter serves preAmount, realAmount, payedAmount and refund alike.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "preAmount")

    override fun fromJson(reader: JsonReader): AgentsResp {
        var agent: AgentRes? = null
        var preAmount: BigDecimal? = null
        var realAmount: BigDecimal? = null
        var payedAmount: BigDecimal? = null
        var refund: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull. A key that is absent
                // leaves the local null, which is reported later as missingProperty. If a key
                // repeats, its last value wins.
                0 -> agent = agentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent", "agent", reader)
                1 -> preAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preAmount", "pre_amount", reader)
                2 -> realAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realAmount", "real_amount", reader)
                3 -> payedAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payedAmount", "payed_amount", reader)
                4 -> refund = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refund", "refund", reader)
                -1 -> {
                    // selectName returned -1 because the key is not in options. The name and then
                    // its value are consumed, so unknown fields are ignored instead of breaking
                    // the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the five keys never seen in the object throws missingProperty here, naming both
        // the Kotlin property and the JSON key.
        return AgentsResp(
                agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
                preAmount = preAmount ?: throw Util.missingProperty("preAmount", "pre_amount", reader),
                realAmount = realAmount ?: throw Util.missingProperty("realAmount", "real_amount", reader),
                payedAmount = payedAmount ?: throw Util.missingProperty("payedAmount", "payed_amount", reader),
                refund = refund ?: throw Util.missingProperty("refund", "refund", reader)
                )
    }

    /**
     * A null value is rejected. Callers needing nullable output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AgentsResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agent")
        agentAdapter.toJson(writer, value_.agent)
        writer.name("pre_amount")
        bigDecimalAdapter.toJson(writer, value_.preAmount)
        writer.name("real_amount")
        bigDecimalAdapter.toJson(writer, value_.realAmount)
        writer.name("payed_amount")
        bigDecimalAdapter.toJson(writer, value_.payedAmount)
        writer.name("refund")
        bigDecimalAdapter.toJson(writer, value_.refund)
        writer.endObject()
    }

    /**
     * Yields "GeneratedJsonAdapter(AgentsResp)". The 32 is only the initial builder capacity.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AgentsResp").append(')')
    }
}
