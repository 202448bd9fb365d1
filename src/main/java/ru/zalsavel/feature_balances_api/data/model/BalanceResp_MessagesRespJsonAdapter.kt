/*
 * Reads and writes the deposit, withdraw and transfer messages of a balance for Moshi. All three
 * are optional, so there are no required-field checks. One MessageResp adapter from Moshi serves
 * all three keys, and names are matched by their index in a fixed options list.
 */
package ru.zalsavel.feature_balances_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ru.zalsavel.feature_balances_api.data.model.BalanceResp.MessagesResp.MessageResp

internal class BalanceResp_MessagesRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceResp.MessagesResp>() {
    /**
     * The indexes 0, 1 and 2 are the cases in fromJson, so the order here and there must stay the
     * same.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deposit",
            "withdraw", "transfer")

    private val messageRespAdapter: JsonAdapter<MessageResp> =
            moshi.adapter(MessageResp::class.java, emptySet(), "deposit")

    /**
     * A missing key or an explicit null both leave that message null, so an empty JSON object
     * gives all three as null.
     */
    override fun fromJson(reader: JsonReader): BalanceResp.MessagesResp {
        var deposit: MessageResp? = null
        var withdraw: MessageResp? = null
        var transfer: MessageResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each message object is decoded whole by the nested adapter, so any
                // required-field rules for title and description are enforced there.
                0 -> deposit = messageRespAdapter.fromJson(reader)
                1 -> withdraw = messageRespAdapter.fromJson(reader)
                2 -> transfer = messageRespAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BalanceResp.MessagesResp(
                deposit = deposit,
                withdraw = withdraw,
                transfer = transfer
        )
    }

    /**
     * As in the balance adapter, a null value throws here, and wrapping with nullSafe is needed to
     * write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: BalanceResp.MessagesResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written in this order, including those whose message is null.
        writer.beginObject()
        writer.name("deposit")
        messageRespAdapter.toJson(writer, value_.deposit)
        writer.name("withdraw")
        messageRespAdapter.toJson(writer, value_.withdraw)
        writer.name("transfer")
        messageRespAdapter.toJson(writer, value_.transfer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BalanceResp.MessagesResp)"
}
