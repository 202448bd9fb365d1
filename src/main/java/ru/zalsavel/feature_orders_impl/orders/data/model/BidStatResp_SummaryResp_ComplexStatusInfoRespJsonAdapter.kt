/*
 * Converts one status group into a ComplexStatusInfoResp and back. The JSON object has an optional
 * title, a required count and a required list of status strings. Each field has its own adapter
 * from Moshi; the list adapter is built from a parameterized List of String type.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.Types as ApiError
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import ru.zalsavel.feature_orders_impl.orders.data.model.BidStatResp.SummaryResp.ComplexStatusInfoResp

class BidStatResp_SummaryResp_ComplexStatusInfoRespJsonAdapter(moshi: Moshi) : JsonAdapter<ComplexStatusInfoResp>() {
    val options: Options = Options.of("title", "count", "statuses")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "count")
    /**
     * ApiError.newParameterizedType builds the List of String type that Moshi needs to pick the
     * list adapter.
     */
    val statusesAdapter: JsonAdapter<List<String>> = moshi.adapter(ApiError.newParameterizedType(List::class.java, String::class.java), emptySet(), "statuses")

    override fun fromJson(reader: JsonReader): ComplexStatusInfoResp {
        var title: String? = null
        var count: Long? = null
        var statuses: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only title has no null check. A JSON null or a missing key leaves it null, and
                // the result still builds.
                0 -> title = stringAdapter.fromJson(reader)
                1 -> count = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                // An explicit null for statuses fails here, while an empty array passes as an
                // empty list.
                2 -> statuses = statusesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statuses", "statuses", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"count":3,"statuses":["a"]} builds with title null. Dropping "count" instead
        // throws missingProperty.
        return ComplexStatusInfoResp(
            title = title,
            count = count ?: throw Util.missingProperty("count", "count", reader),
            statuses = statuses ?: throw Util.missingProperty("statuses", "statuses", reader))
    }

    /**
     * Writes title even when it is null, followed by the required count and statuses.
     */
    override fun toJson(writer: JsonWriter, value: ComplexStatusInfoResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("count")
        longAdapter.toJson(writer, value.count)
        writer.name("statuses")
        statusesAdapter.toJson(writer, value.statuses)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BidStatResp.SummaryResp.ComplexStatusInfoResp)"
}
