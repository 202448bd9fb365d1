package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Options
import ru.zalsavel.feature_orders_impl.orders.data.model.BidStatResp.SummaryResp
import ru.zalsavel.feature_orders_impl.orders.data.model.BidStatResp.SummaryResp.ComplexStatusInfoResp

/**
 * Maps five required status groups, each parsed by the ComplexStatusInfoResp adapter.
 */
class BidStatResp_SummaryRespJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryResp>() {
    val options: Options = Options.of("bid", "canceled", "confirmation", "in_work", "payed")
    val complexStatusInfoRespAdapter: JsonAdapter<ComplexStatusInfoResp> = moshi.adapter(ComplexStatusInfoResp::class.java, emptySet(), "bid")

    override fun fromJson(reader: JsonReader): SummaryResp {
        var bid: ComplexStatusInfoResp? = null
        var canceled: ComplexStatusInfoResp? = null
        var confirmation: ComplexStatusInfoResp? = null
        var inWork: ComplexStatusInfoResp? = null
        var payed: ComplexStatusInfoResp? = null
        reader.b()
        while (reader.i()) {
            // Branch numbers follow the order in options. If a key is repeated, the last value
            // wins.
            when (reader.N(options)) {
                0 -> bid = complexStatusInfoRespAdapter.fromJson(reader) ?: throw Util.m("bid", "bid", reader)
                1 -> canceled = complexStatusInfoRespAdapter.fromJson(reader) ?: throw Util.m("canceled", "canceled", reader)
                2 -> confirmation = complexStatusInfoRespAdapter.fromJson(reader) ?: throw Util.m("confirmation", "confirmation", reader)
                3 -> inWork = complexStatusInfoRespAdapter.fromJson(reader) ?: throw Util.m("inWork", "in_work", reader)
                // The JSON key is payed while the property is paid, so the error carries both
                // spellings. Renaming either side alone breaks the match.
                4 -> payed = complexStatusInfoRespAdapter.fromJson(reader) ?: throw Util.m("paid", "payed", reader)
                -1 -> {
                    reader.R()
                    reader.S()
                }
            }
        }
        reader.f()
        // A group absent from the object throws here, so a partial summary is never built.
        return SummaryResp(
            bid = bid ?: throw Util.g("bid", "bid", reader),
            canceled = canceled ?: throw Util.g("canceled", "canceled", reader),
            confirmation = confirmation ?: throw Util.g("confirmation", "confirmation", reader),
            inWork = inWork ?: throw Util.g("inWork", "in_work", reader),
            paid = payed ?: throw Util.g("paid", "payed", reader))
    }

    /**
     * Null is rejected rather than written, so callers must wrap the adapter for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: SummaryResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("bid")
        complexStatusInfoRespAdapter.toJson(writer, value.bid)
        writer.j("canceled")
        complexStatusInfoRespAdapter.toJson(writer, value.canceled)
        writer.j("confirmation")
        complexStatusInfoRespAdapter.toJson(writer, value.confirmation)
        writer.j("in_work")
        complexStatusInfoRespAdapter.toJson(writer, value.inWork)
        // Writes paid back under the payed key, which keeps the output readable by fromJson.
        writer.j("payed")
        complexStatusInfoRespAdapter.toJson(writer, value.paid)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BidStatResp.SummaryResp)"
}
