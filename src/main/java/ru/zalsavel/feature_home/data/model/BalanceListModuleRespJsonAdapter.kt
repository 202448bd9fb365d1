/*
 * Converts BalanceListModuleResp to and from JSON through three field adapters. All four keys are
 * required: fromJson throws unexpectedNull when a key holds null, and missingProperty after the
 * object closes when a key never appeared. Keys may come in any order, a later duplicate
 * overwrites an earlier one, and unknown keys are skipped; toJson writes the four keys in
 * declaration order.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import ru.zalsavel.feature_balances_api.data.model.BalanceResp

class BalanceListModuleRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<BalanceListModuleResp>() {

    /**
     * Indices 0 to 3 here are what selectName returns and must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "is_active",
        "type",
        "items"
    )

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isActive"
    )

    /**
     * The parameterized List<BalanceResp> type makes Moshi hand each element to its adapter for
     * BalanceResp, so an element's own parse error surfaces through this call.
     */
    private val itemsAdapter: JsonAdapter<List<BalanceResp>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BalanceResp::class.java
        ),
        emptySet(),
        "items"
    )

    override fun fromJson(reader: JsonReader): BalanceListModuleResp? {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var items: List<BalanceResp>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )

                1 -> isActive = isActiveAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isActive",
                        "is_active",
                        reader
                    )

                // type has no adapter of its own; it goes through the String adapter built for
                // title, both here and in toJson.
                2 -> type = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )

                3 -> items = itemsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "items",
                        "items",
                        reader
                    )

                -1 -> {
                    // For {"title":"t","is_active":false,"type":"b","items":[],"x":5}, the key x
                    // matches no option, yields -1 and is skipped with its value, giving a module
                    // with an empty items list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is reported by its JSON name, for example is_active for isActive.
        return BalanceListModuleResp(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BalanceListModuleResp?) {
        // A null value throws; this adapter must be wrapped with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, value.isActive)
        writer.name("type")
        titleAdapter.toJson(writer, value.type)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BalanceListModuleResp)"
}
