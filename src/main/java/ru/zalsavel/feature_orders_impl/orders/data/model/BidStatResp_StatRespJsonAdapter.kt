/*
 * Converts a JSON object of nine numeric counters into a StatResp and back. fromJson walks the
 * object key by key, matches each key by position against options, and decodes every value through
 * the one shared longAdapter into a local slot. Once the object is closed, all nine slots must be
 * filled or construction fails. toJson writes the same nine keys in a fixed order, so its output
 * read back by fromJson gives equal values.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import ru.zalsavel.feature_orders_impl.orders.data.model.BidStatResp.StatResp

class BidStatResp_StatRespJsonAdapter(moshi: Moshi) : JsonAdapter<StatResp>() {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson are
     * numbered to match. Inserting or reordering a name means renumbering those branches.
     */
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
        reader.beginObject()
        // Keys may arrive in any order. If a key appears twice, its last value wins because each
        // branch overwrites its slot.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key fails at once with unexpectedNull. An absent key
                // is only caught after the loop, by missingProperty.
                0 -> assigned = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assigned", "assigned", reader)
                1 -> bid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bid", "bid", reader)
                2 -> canceled = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canceled", "canceled", reader)
                3 -> confirmation = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmation", "confirmation", reader)
                4 -> done = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("done", "done", reader)
                5 -> inWork = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inWork", "in_work", reader)
                6 -> payed = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payed", "payed", reader)
                7 -> refused = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refused", "refused", reader)
                8 -> rework = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rework", "rework", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with eight counters but no "rework" arrives here with rework still
        // null and throws missingProperty naming rework.
        return StatResp(
            assigned = assigned ?: throw Util.missingProperty("assigned", "assigned", reader),
            bid = bid ?: throw Util.missingProperty("bid", "bid", reader),
            canceled = canceled ?: throw Util.missingProperty("canceled", "canceled", reader),
            confirmation = confirmation ?: throw Util.missingProperty("confirmation", "confirmation", reader),
            done = done ?: throw Util.missingProperty("done", "done", reader),
            inWork = inWork ?: throw Util.missingProperty("inWork", "in_work", reader),
            payed = payed ?: throw Util.missingProperty("payed", "payed", reader),
            refused = refused ?: throw Util.missingProperty("refused", "refused", reader),
            rework = rework ?: throw Util.missingProperty("rework", "rework", reader))
    }

    /**
     * Null is rejected outright, so a nullable StatResp must go through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: StatResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assigned")
        longAdapter.toJson(writer, value.assigned)
        writer.name("bid")
        longAdapter.toJson(writer, value.bid)
        writer.name("canceled")
        longAdapter.toJson(writer, value.canceled)
        writer.name("confirmation")
        longAdapter.toJson(writer, value.confirmation)
        writer.name("done")
        longAdapter.toJson(writer, value.done)
        // The property inWork is written under in_work, the same key fromJson looks up.
        writer.name("in_work")
        longAdapter.toJson(writer, value.inWork)
        writer.name("payed")
        longAdapter.toJson(writer, value.payed)
        writer.name("refused")
        longAdapter.toJson(writer, value.refused)
        writer.name("rework")
        longAdapter.toJson(writer, value.rework)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BidStatResp.StatResp)"
}
