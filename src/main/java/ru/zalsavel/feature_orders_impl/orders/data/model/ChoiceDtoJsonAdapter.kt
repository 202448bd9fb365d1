package ru.zalsavel.feature_orders_impl.orders.data.model

import common.ApiError
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Options

/**
 * No field is required. Absent or null keys give null, and nothing throws for a missing key.
 */
class ChoiceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChoiceDto>() {
    val options: Options = Options.of("professions", "schedule_dates", "has_medical_book", "address")
    /**
     * This adapter serves both professions and schedule_dates, since both are List<String>.
     */
    val professionIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(ApiError.newParameterizedType(List::class.java, String::class.java), emptySet(), "professionIds")
    /**
     * javaObjectType selects the boxed Boolean class, matching the nullable property.
     */
    val hasMedicalBookAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMedicalBook")
    val addressAdapter: JsonAdapter<AddressDto> = moshi.adapter(AddressDto::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): ChoiceDto {
        var professionIds: List<String>? = null
        var scheduleDates: List<String>? = null
        var hasMedicalBook: Boolean? = null
        var address: AddressDto? = null
        reader.b()
        while (reader.i()) {
            // Branch numbers follow the order in options, so changing one without the other
            // misassigns fields.
            when (reader.N(options)) {
                0 -> professionIds = professionIdsAdapter.fromJson(reader)
                1 -> scheduleDates = professionIdsAdapter.fromJson(reader)
                2 -> hasMedicalBook = hasMedicalBookAdapter.fromJson(reader)
                3 -> address = addressAdapter.fromJson(reader)
                -1 -> {
                    reader.R()
                    reader.S()
                }
            }
        }
        reader.f()
        // Arguments are positional and must follow the ChoiceDto constructor order.
        return ChoiceDto(professionIds, scheduleDates, hasMedicalBook, address)
    }

    /**
     * A null ChoiceDto throws. Null fields inside it are handed to their adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value: ChoiceDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("professions")
        professionIdsAdapter.toJson(writer, value.professionIds)
        writer.j("schedule_dates")
        professionIdsAdapter.toJson(writer, value.scheduleDates)
        writer.j("has_medical_book")
        hasMedicalBookAdapter.toJson(writer, value.hasMedicalBook)
        writer.j("address")
        addressAdapter.toJson(writer, value.address)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChoiceDto)"
}
