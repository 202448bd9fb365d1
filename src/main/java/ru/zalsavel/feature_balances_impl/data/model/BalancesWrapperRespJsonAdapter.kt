/*
 * Reads and writes the wrapper object whose only field, "items", is a list of balances. The list
 * adapter is obtained from Moshi at construction for the parameterized type List<BalanceResp>, so
 * each element is handled by whatever adapter Moshi has for BalanceResp. fromJson requires "items"
 * to be present and non-null but accepts an empty array.
 */
package ru.zalsavel.feature_balances_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import ru.zalsavel.feature_balances_api.data.model.BalanceResp

class BalancesWrapperRespJsonAdapter(moshi: Moshi) : JsonAdapter<BalancesWrapperResp>() {
    val options: JsonReader.Options = JsonReader.Options.of("items")
    /**
     * The adapter lookup happens once per instance, so an unregistered element type fails when the
     * adapter is constructed rather than on first parse.
     */
    val listAdapter: JsonAdapter<List<BalanceResp>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, BalanceResp::class.java), emptySet(), "items"
    )

    override fun fromJson(reader: JsonReader): BalancesWrapperResp? {
        reader.beginObject()
        var items: List<BalanceResp>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When "items" is repeated, the later list replaces the earlier one.
                0 -> items = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "items" key, such as {}, ends up here with items null and throws
        // missingProperty.
        return BalancesWrapperResp(
                items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BalancesWrapperResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BalancesWrapperResp)"
}
