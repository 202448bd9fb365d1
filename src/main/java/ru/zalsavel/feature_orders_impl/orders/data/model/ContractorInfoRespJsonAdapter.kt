package ru.zalsavel.feature_orders_impl.orders.data.model

import common.ApiError
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Options

/**
 * Nothing is required here. Every key may be absent or null and then yields null.
 */
class ContractorInfoRespJsonAdapter(moshi: Moshi) : JsonAdapter<ContractorInfoResp>() {
    val options: Options = Options.of("my_orders_cnt", "professions", "schedule_dates")
    /**
     * javaObjectType selects the boxed Integer class, matching the nullable Int? property.
     */
    val ordersCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "ordersCount")
    /**
     * This adapter also reads and writes schedule_dates, since both lists are List<String>.
     */
    val professionsAdapter: JsonAdapter<List<String>> = moshi.adapter(ApiError.newParameterizedType(List::class.java, String::class.java), emptySet(), "professions")

    override fun fromJson(reader: JsonReader): ContractorInfoResp {
        var ordersCount: Int? = null
        var professions: List<String>? = null
        var scheduleDates: List<String>? = null
        reader.b()
        while (reader.i()) {
            when (reader.N(options)) {
                0 -> ordersCount = ordersCountAdapter.fromJson(reader)
                1 -> professions = professionsAdapter.fromJson(reader)
                2 -> scheduleDates = professionsAdapter.fromJson(reader)
                -1 -> {
                    reader.R()
                    reader.S()
                }
            }
        }
        reader.f()
        // Positional arguments must match the constructor order: ordersCount, professions,
        // scheduleDates.
        return ContractorInfoResp(ordersCount, professions, scheduleDates)
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ContractorInfoResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("my_orders_cnt")
        ordersCountAdapter.toJson(writer, value.ordersCount)
        writer.j("professions")
        professionsAdapter.toJson(writer, value.professions)
        writer.j("schedule_dates")
        professionsAdapter.toJson(writer, value.scheduleDates)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContractorInfoResp)"
}
