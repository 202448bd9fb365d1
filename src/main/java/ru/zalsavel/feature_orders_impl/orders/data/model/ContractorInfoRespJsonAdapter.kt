/*
 * Converts ContractorInfoResp to and from JSON with three optional fields: an integer read from
 * my_orders_cnt and two string lists. An absent key or a JSON null leaves the matching property
 * null, so parsing does not fail on missing data. toJson writes the keys back in the same order.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.Types as ApiError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ContractorInfoRespJsonAdapter(moshi: Moshi) : JsonAdapter<ContractorInfoResp>() {
    val options: Options = Options.of("my_orders_cnt", "professions", "schedule_dates")
    /**
     * javaObjectType asks for the boxed Integer adapter, which matches the nullable Int property.
     */
    val ordersCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "ordersCount")
    /**
     * The same list adapter also reads and writes schedule_dates.
     */
    val professionsAdapter: JsonAdapter<List<String>> = moshi.adapter(ApiError.newParameterizedType(List::class.java, String::class.java), emptySet(), "professions")

    override fun fromJson(reader: JsonReader): ContractorInfoResp {
        var ordersCount: Int? = null
        var professions: List<String>? = null
        var scheduleDates: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No missingProperty or unexpectedNull checks are made, because all three
                // properties accept null.
                0 -> ordersCount = ordersCountAdapter.fromJson(reader)
                1 -> professions = professionsAdapter.fromJson(reader)
                2 -> scheduleDates = professionsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"my_orders_cnt":2} yields ordersCount 2 with both lists null.
        return ContractorInfoResp(ordersCount, professions, scheduleDates)
    }

    override fun toJson(writer: JsonWriter, value: ContractorInfoResp?) {
        // Only a null ContractorInfoResp is rejected; null fields inside it are passed on to their
        // adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("my_orders_cnt")
        ordersCountAdapter.toJson(writer, value.ordersCount)
        writer.name("professions")
        professionsAdapter.toJson(writer, value.professions)
        writer.name("schedule_dates")
        professionsAdapter.toJson(writer, value.scheduleDates)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContractorInfoResp)"
}
