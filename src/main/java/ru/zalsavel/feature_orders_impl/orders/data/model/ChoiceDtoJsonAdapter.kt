/*
 * Converts a ChoiceDto to and from a JSON object with four optional fields. fromJson fills four
 * nullable locals and passes what it found straight to the constructor, so missing keys and JSON
 * nulls both become null without an error. toJson writes all four keys in a fixed order under the
 * same names fromJson matches.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.Types as ApiError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ChoiceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChoiceDto>() {
    val options: Options = Options.of("professions", "schedule_dates", "has_medical_book", "address")
    /**
     * professions and schedule_dates share this adapter because both are lists of strings.
     */
    val professionIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(ApiError.newParameterizedType(List::class.java, String::class.java), emptySet(), "professionIds")
    /**
     * javaObjectType asks for the boxed Boolean adapter, which fits the nullable property.
     */
    val hasMedicalBookAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMedicalBook")
    val addressAdapter: JsonAdapter<AddressDto> = moshi.adapter(AddressDto::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): ChoiceDto {
        var professionIds: List<String>? = null
        var scheduleDates: List<String>? = null
        var hasMedicalBook: Boolean? = null
        var address: AddressDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No branch checks for null, since every ChoiceDto property is nullable.
                0 -> professionIds = professionIdsAdapter.fromJson(reader)
                1 -> scheduleDates = professionIdsAdapter.fromJson(reader)
                2 -> hasMedicalBook = hasMedicalBookAdapter.fromJson(reader)
                3 -> address = addressAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"has_medical_book":true} gives a ChoiceDto with only hasMedicalBook set and
        // the other three null.
        return ChoiceDto(professionIds, scheduleDates, hasMedicalBook, address)
    }

    override fun toJson(writer: JsonWriter, value: ChoiceDto?) {
        // A null ChoiceDto itself is refused, although its fields may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("professions")
        professionIdsAdapter.toJson(writer, value.professionIds)
        writer.name("schedule_dates")
        professionIdsAdapter.toJson(writer, value.scheduleDates)
        writer.name("has_medical_book")
        hasMedicalBookAdapter.toJson(writer, value.hasMedicalBook)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChoiceDto)"
}
