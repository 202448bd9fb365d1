/*
 * Reads and writes BalanceResp for Moshi. It looks up each JSON name by its index in a fixed
 * options list, fills local variables, and builds the object once the whole JSON object is read.
 * id, icon and messages are required, and every other field may be null or absent. Nested values
 * go to adapters obtained from the Moshi instance when this adapter is built.
 */
package ru.zalsavel.feature_balances_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import ru.zalsavel.core.data.entity.IconResp

internal class BalanceRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceResp>() {
    /**
     * The index of each name here is the case number in fromJson's when, so reordering or
     * inserting names must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "icon", "title", "description", "value", "frozen", "permissions", "messages")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val iconRespAdapter: JsonAdapter<IconResp> = moshi.adapter(IconResp::class.java,
            emptySet(), "icon")

    /**
     * Shared by title and description, both nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Shared by balance and frozenBalance.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "balance")

    private val permissionsRespAdapter: JsonAdapter<BalanceResp.PermissionsResp?> =
            moshi.adapter(BalanceResp.PermissionsResp::class.java, emptySet(), "permissions")

    private val messagesRespAdapter: JsonAdapter<BalanceResp.MessagesResp> =
            moshi.adapter(BalanceResp.MessagesResp::class.java, emptySet(), "messages")

    /**
     * Every local starts null, so a key that never appears stays null; required fields are checked
     * only after endObject.
     */
    override fun fromJson(reader: JsonReader): BalanceResp {
        var id: Long? = null
        var icon: IconResp? = null
        var title: String? = null
        var description: String? = null
        var balance: BigDecimal? = null
        var frozenBalance: BigDecimal? = null
        var permissions: BalanceResp.PermissionsResp? = null
        var messages: BalanceResp.MessagesResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id, icon or messages throws here, while a missing key
                // throws missingProperty below.
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> icon = iconRespAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("icon", "icon", reader)

                // title, description, the amounts and permissions take whatever the adapters
                // return, null included, with no check.
                2 -> title = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> balance = bigDecimalAdapter.fromJson(reader)
                5 -> frozenBalance = bigDecimalAdapter.fromJson(reader)
                6 -> permissions = permissionsRespAdapter.fromJson(reader)
                7 -> messages = messagesRespAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messages", "messages", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an object with only id 5, an icon and messages, title, description, balance,
        // frozenBalance and permissions are all null.
        return BalanceResp(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                title = title,
                description = description,
                balance = balance,
                frozenBalance = frozenBalance,
                permissions = permissions,
                messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
        )
    }

    /**
     * A null value throws at once; the caller must wrap this adapter with nullSafe to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: BalanceResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in a fixed order, using "value" and "frozen" for the two amounts so the
        // output matches what fromJson reads.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("icon")
        iconRespAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("value")
        bigDecimalAdapter.toJson(writer, value_.balance)
        writer.name("frozen")
        bigDecimalAdapter.toJson(writer, value_.frozenBalance)
        writer.name("permissions")
        permissionsRespAdapter.toJson(writer, value_.permissions)
        writer.name("messages")
        messagesRespAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BalanceResp)"
}
