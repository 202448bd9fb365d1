/*
 * Converts the three permission flags (deposit, withdraw, transfer) to and from a JSON object with
 * Moshi. The init block creates the key options and one Boolean adapter, and both read paths and
 * write paths share them. fromJson walks the keys, fills nullable locals, skips unknown keys and
 * constructs the object once the object closes. Each flag must be present and non-null. toJson
 * always emits all three keys in the same order.
 */
package ru.zalsavel.feature_balances_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BalanceResp_PermissionsRespJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BalanceResp.PermissionsResp>() {
    val options: JsonReader.Options
    val booleanAdapter: JsonAdapter<Boolean>
    override fun fromJson(reader: JsonReader): BalanceResp.PermissionsResp? {
        reader.beginObject()
        var deposit: Boolean? = null
        var withdraw: Boolean? = null
        var transfer: Boolean? = null
        while (reader.hasNext()) {
            // The branch numbers follow the order in Options.of: "deposit" is 0, "withdraw" is 1,
            // and "transfer" is 2.
            when (reader.selectName(options)) {
                // An explicit JSON null for a flag fails immediately instead of defaulting to
                // false.
                0 -> deposit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deposit",
                        "deposit", reader
                )
                1 -> withdraw = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withdraw",
                        "withdraw", reader
                )
                2 -> transfer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transfer",
                        "transfer", reader
                )
                -1 -> {
                    // Unknown keys are consumed whole, so extra server fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an input of {"deposit":true,"withdraw":false} reaches this point with
        // transfer still null, so missingProperty("transfer") is thrown and no object is built.
        return BalanceResp.PermissionsResp(
                deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader),
                withdraw = withdraw ?: throw Util.missingProperty("withdraw", "withdraw", reader),
                transfer = transfer ?: throw Util.missingProperty("transfer", "transfer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BalanceResp.PermissionsResp?) {
        // Nullable values must go through a nullSafe wrapper; this adapter itself never writes
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deposit")
        booleanAdapter.toJson(writer, value_.deposit)
        writer.name("withdraw")
        booleanAdapter.toJson(writer, value_.withdraw)
        writer.name("transfer")
        booleanAdapter.toJson(writer, value_.transfer)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BalanceResp.PermissionsResp)"
    }

    init {
        val options_ = JsonReader.Options.of("deposit", "withdraw", "transfer")
        this.options = options_
        // One Boolean adapter serves all three keys; "deposit" is only the name passed to Moshi
        // for this lookup.
        val booleanAdapter_ = moshi.adapter<Boolean>(Boolean::class.java,
                emptySet(), "deposit"
        )
        this.booleanAdapter = booleanAdapter_
    }
}
