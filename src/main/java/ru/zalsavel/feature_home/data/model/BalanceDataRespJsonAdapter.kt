/*
 * Reads and writes BalanceDataResp, mapping the JSON key value to the balance property and back.
 * fromJson collects keys in any order into locals, skips unknown ones and requires only messages;
 * toJson writes all four keys, handing null values to each field's adapter.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import ru.zalsavel.feature_balances_api.data.model.BalanceResp

class BalanceDataRespJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceDataResp>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "permissions", "messages", "description")
    /**
     * Moshi has no built-in BigDecimal adapter, so the Moshi passed in must have one registered or
     * this constructor throws.
     */
    private val balanceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "balance")
    private val permissionsAdapter: JsonAdapter<BalanceResp.PermissionsResp?> = moshi.adapter(BalanceResp.PermissionsResp::class.java, emptySet(), "permissions")
    private val messagesAdapter: JsonAdapter<MessagesResp> = moshi.adapter(MessagesResp::class.java, emptySet(), "messages")
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): BalanceDataResp? {
        var balance: BigDecimal? = null
        var permissions: BalanceResp.PermissionsResp? = null
        var messages: MessagesResp? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // value, permissions and description may be null or missing; an object holding
                // only messages yields balance, permissions and description all null.
                0 -> balance = balanceAdapter.fromJson(reader)
                1 -> permissions = permissionsAdapter.fromJson(reader)
                // messages rejects an explicit JSON null here, and if it never appears the check
                // after the loop fails with missingProperty.
                2 -> messages = messagesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messages", "messages", reader)

                3 -> description = descriptionAdapter.fromJson(reader)
                -1 -> {
                    // Name and value are consumed together so the reader stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BalanceDataResp(
            balance = balance,
            permissions = permissions,
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: BalanceDataResp?) {
        // Writing a null value throws; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        balanceAdapter.toJson(writer, value.balance)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value.permissions)
        writer.name("messages")
        messagesAdapter.toJson(writer, value.messages)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(BalanceDataResp)"
}
