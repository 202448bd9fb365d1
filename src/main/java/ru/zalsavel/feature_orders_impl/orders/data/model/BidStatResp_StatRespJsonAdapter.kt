package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Options
import ru.zalsavel.feature_orders_impl.orders.data.model.BidStatResp.StatResp

/**
 * Maps a stats object with nine required counters, all read and written through one Long adapter.
 */
class BidStatResp_StatRespJsonAdapter(moshi: Moshi) : JsonAdapter<StatResp>() {
    val options: Options = Options.of("assigned", "bid", "canceled", "confirmation", "done", "in_work", "payed", "refused", "rework")
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "assigned")

    override fun fromJson(reader: JsonReader): StatResp {
        var assigned: Long? = null
        var bid: Long? = null
        var canceled: Long? = null
        var confirmation: Long? = null
        var done: Long? = null
        var inWork: Long? = null
        var payed: Long? = null
        var refused: Long? = null
        var rework: Long? = null
        reader.b()
        while (reader.i()) {
            // Branch numbers follow the order of names in options, so reordering that list without
            // renumbering the branches would fill the wrong fields. A repeated key overwrites the
            // earlier value.
            when (reader.N(options)) {
                // An explicit null for a counter throws at once rather than waiting for the
                // missing-field check below.
                0 -> assigned = longAdapter.fromJson(reader) ?: throw Util.m("assigned", "assigned", reader)
                1 -> bid = longAdapter.fromJson(reader) ?: throw Util.m("bid", "bid", reader)
                2 -> canceled = longAdapter.fromJson(reader) ?: throw Util.m("canceled", "canceled", reader)
                3 -> confirmation = longAdapter.fromJson(reader) ?: throw Util.m("confirmation", "confirmation", reader)
                4 -> done = longAdapter.fromJson(reader) ?: throw Util.m("done", "done", reader)
                // The property inWork maps to the JSON key in_work, and the error carries both
                // names.
                5 -> inWork = longAdapter.fromJson(reader) ?: throw Util.m("inWork", "in_work", reader)
                6 -> payed = longAdapter.fromJson(reader) ?: throw Util.m("payed", "payed", reader)
                7 -> refused = longAdapter.fromJson(reader) ?: throw Util.m("refused", "refused", reader)
                8 -> rework = longAdapter.fromJson(reader) ?: throw Util.m("rework", "rework", reader)
                -1 -> {
                    // Names outside options reach this branch and set no field.
                    reader.R()
                    reader.S()
                }
            }
        }
        reader.f()
        // A counter still null here was absent from the object, so construction throws. No counter
        // defaults to zero.
        return StatResp(
            assigned = assigned ?: throw Util.g("assigned", "assigned", reader),
            bid = bid ?: throw Util.g("bid", "bid", reader),
            canceled = canceled ?: throw Util.g("canceled", "canceled", reader),
            confirmation = confirmation ?: throw Util.g("confirmation", "confirmation", reader),
            done = done ?: throw Util.g("done", "done", reader),
            inWork = inWork ?: throw Util.g("inWork", "in_work", reader),
            payed = payed ?: throw Util.g("payed", "payed", reader),
            refused = refused ?: throw Util.g("refused", "refused", reader),
            rework = rework ?: throw Util.g("rework", "rework", reader))
    }

    /**
     * A null value throws instead of writing JSON null. Callers with nullable values must wrap the
     * adapter as the message says.
     */
    override fun toJson(writer: JsonWriter, value: StatResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are always written, in this fixed order, with in_work as the key for
        // inWork.
        writer.b()
        writer.j("assigned")
        longAdapter.toJson(writer, value.assigned)
        writer.j("bid")
        longAdapter.toJson(writer, value.bid)
        writer.j("canceled")
        longAdapter.toJson(writer, value.canceled)
        writer.j("confirmation")
        longAdapter.toJson(writer, value.confirmation)
        writer.j("done")
        longAdapter.toJson(writer, value.done)
        writer.j("in_work")
        longAdapter.toJson(writer, value.inWork)
        writer.j("payed")
        longAdapter.toJson(writer, value.payed)
        writer.j("refused")
        longAdapter.toJson(writer, value.refused)
        writer.j("rework")
        longAdapter.toJson(writer, value.rework)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BidStatResp.StatResp)"
}
