/*
 * Converts TaxResp to and from JSON with Moshi's streaming reader and writer. fromJson walks the
 * object once, matching each key against a fixed option list and handing its value to one of three
 * child adapters built from the Moshi passed to the constructor. toJson writes the same six keys
 * in a fixed order through those same adapters, so its output can be read back by fromJson.
 */
package ru.zalsavel.feature_taxes.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import ru.zalsavel.core.data.AgentsResp

@Suppress("Unused", "USELESS_CAST")
class TaxRespJsonAdapter(moshi: Moshi) : JsonAdapter<TaxResp>() {

    /**
     * Represents a JSON object's properties as [JsonReader.Options].
     */
    private val options = JsonReader.Options.of(
        "period",
        "pre_amount",
        "real_amount",
        "payed_amount",
        "refund",
        "agents"
    )

    /**
     * Holds a [JsonAdapter] for every property of type from a JSON object.
     */
    private val periodAdapter: JsonAdapter<PeriodResp> =
        moshi.adapter(PeriodResp::class.java, emptySet(), "period")

    /**
     * This one adapter serves all four amount fields, though it is named after preAmount. The
     * Moshi passed in must supply a BigDecimal adapter, or building this adapter fails.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "preAmount")

    /**
     * Types.newParameterizedType builds the List<AgentsResp> type, so Moshi returns a list adapter
     * that decodes each element as AgentsResp.
     */
    private val agentsAdapter: JsonAdapter<List<AgentsResp>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AgentsResp::class.java
            ), emptySet(), "agents"
        )

    /**
     * Reads the JSON representation of the [TaxResp] and constructs its equivalent instance.
     *
     * @param reader The JSON representation of [TaxResp].
     */
    override fun fromJson(reader: JsonReader): TaxResp? {
        // Each slot starts null and becomes non-null only when its key is read, because an
        // explicit JSON null throws inside the loop. A null left after the loop therefore means
        // the key was absent.
        var period: PeriodResp? = null
        var preAmount: BigDecimal? = null
        var realAmount: BigDecimal? = null
        var payedAmount: BigDecimal? = null
        var refund: BigDecimal? = null
        var agents: List<AgentsResp>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so "real_amount" gives 2. A name that
            // is not listed gives -1. If a key repeats, the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> period =
                    periodAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("period", "period", reader) // Not nullable.
                // An explicit null throws with both names, so {"pre_amount": null} reports
                // preAmount and pre_amount.
                1 -> preAmount =
                    bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("preAmount", "pre_amount", reader) // Not nullable.
                2 -> realAmount =
                    bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("realAmount", "real_amount", reader) // Not nullable.
                3 -> payedAmount =
                    bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payedAmount", "payed_amount", reader) // Not nullable.
                4 -> refund =
                    bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refund", "refund", reader) // Not nullable.
                5 -> agents =
                    agentsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("agents", "agents", reader) // Not nullable.
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A -1 from selectName leaves the name unconsumed, so skipName and then
                    // skipValue are both needed to move past the whole unknown entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // fromJson never returns null. It either builds the object or throws, for example when
        // "refund" is missing even though the other five keys are present.
        return TaxResp(
            period = period ?: throw Util.missingProperty("period", "period", reader),
            preAmount = preAmount ?: throw Util.missingProperty("preAmount", "pre_amount", reader),
            realAmount = realAmount ?: throw Util.missingProperty("realAmount", "real_amount", reader),
            payedAmount = payedAmount ?: throw Util.missingProperty("payedAmount", "payed_amount", reader),
            refund = refund ?: throw Util.missingProperty("refund", "refund", reader),
            agents = agents ?: throw Util.missingProperty("agents", "agents", reader)
        )
    }

    /**
     * Writes the JSON representation of the given [TaxResp].
     *
     * @param writer The Moshi writer.
     * @param value_ The [TaxResp] to be written.
     */
    override fun toJson(writer: JsonWriter, value_: TaxResp?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // The key order is period, pre_amount, real_amount, payed_amount, refund, agents, using
        // the same JSON names the reader matches.
        writer.beginObject()
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.name("pre_amount")
        bigDecimalAdapter.toJson(writer, value_.preAmount)
        writer.name("real_amount")
        bigDecimalAdapter.toJson(writer, value_.realAmount)
        writer.name("payed_amount")
        bigDecimalAdapter.toJson(writer, value_.payedAmount)
        writer.name("refund")
        bigDecimalAdapter.toJson(writer, value_.refund)
        writer.name("agents")
        agentsAdapter.toJson(writer, value_.agents)
        writer.endObject()
    }

    /**
     * The capacity of 29 equals the length of "GeneratedJsonAdapter(TaxResp)": 20 + 1 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(TaxResp)")
    }
}
