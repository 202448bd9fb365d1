/*
 * Reads and writes a SummaryResp as a JSON object holding five nested status groups. Each group is
 * handled by the shared ComplexStatusInfoResp adapter obtained from Moshi. fromJson collects the
 * five groups into locals while skipping unknown keys, then requires all five before building the
 * result. toJson emits them in a fixed key order and maps the property paid to and from the JSON
 * key payed.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import ru.zalsavel.feature_orders_impl.orders.data.model.BidStatResp.SummaryResp
import ru.zalsavel.feature_orders_impl.orders.data.model.BidStatResp.SummaryResp.ComplexStatusInfoResp

class BidStatResp_SummaryRespJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryResp>() {
    /**
     * Each name's index here selects the matching when branch in fromJson. "payed" at index 4
     * feeds the paid property.
     */
    val options: Options = Options.of("bid", "canceled", "confirmation", "in_work", "payed")
    /**
     * Nested objects are handed to this adapter, so its own rules on title, count and statuses
     * apply inside each group.
     */
    val complexStatusInfoRespAdapter: JsonAdapter<ComplexStatusInfoResp> = moshi.adapter(ComplexStatusInfoResp::class.java, emptySet(), "bid")

    override fun fromJson(reader: JsonReader): SummaryResp {
        var bid: ComplexStatusInfoResp? = null
        var canceled: ComplexStatusInfoResp? = null
        var confirmation: ComplexStatusInfoResp? = null
        var inWork: ComplexStatusInfoResp? = null
        var payed: ComplexStatusInfoResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bid = complexStatusInfoRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bid", "bid", reader)
                1 -> canceled = complexStatusInfoRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canceled", "canceled", reader)
                2 -> confirmation = complexStatusInfoRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmation", "confirmation", reader)
                3 -> inWork = complexStatusInfoRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inWork", "in_work", reader)
                // The JSON key is payed and the property is paid. Both names go into the error, so
                // either can be traced.
                4 -> payed = complexStatusInfoRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paid", "payed", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A group absent from the object, such as one without "canceled", throws missingProperty
        // here after the whole object has been consumed.
        return SummaryResp(
            bid = bid ?: throw Util.missingProperty("bid", "bid", reader),
            canceled = canceled ?: throw Util.missingProperty("canceled", "canceled", reader),
            confirmation = confirmation ?: throw Util.missingProperty("confirmation", "confirmation", reader),
            inWork = inWork ?: throw Util.missingProperty("inWork", "in_work", reader),
            paid = payed ?: throw Util.missingProperty("paid", "payed", reader))
    }

    /**
     * Null is refused here, so callers writing a nullable SummaryResp need nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: SummaryResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bid")
        complexStatusInfoRespAdapter.toJson(writer, value.bid)
        writer.name("canceled")
        complexStatusInfoRespAdapter.toJson(writer, value.canceled)
        writer.name("confirmation")
        complexStatusInfoRespAdapter.toJson(writer, value.confirmation)
        writer.name("in_work")
        complexStatusInfoRespAdapter.toJson(writer, value.inWork)
        writer.name("payed")
        complexStatusInfoRespAdapter.toJson(writer, value.paid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BidStatResp.SummaryResp)"
}
