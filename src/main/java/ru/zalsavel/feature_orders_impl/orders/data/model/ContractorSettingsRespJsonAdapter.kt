/*
 * Converts ContractorSettingsResp to and from a JSON object with the keys professions,
 * schedule_dates and choice. One list adapter serves both list properties because both are
 * List<ValueTitleResp>, and a separate adapter handles choice. Reading collects each key into a
 * local nullable and skips unknown keys. The result is built only after the object closes, so an
 * explicit null fails at once while an absent key fails at the end.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.zalsavel.core.data.entity.ValueTitleResp

class ContractorSettingsRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContractorSettingsResp>() {

    /**
     * Index order here is the case order in fromJson: 0 professions, 1 schedule_dates, 2 choice.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("professions", "schedule_dates", "choice")

    private val professionsAdapter = moshi.adapter<List<ValueTitleResp>>(
        Types.newParameterizedType(
            List::class.java,
            ValueTitleResp::class.java
        ),
        emptySet(),
        "professions"
    )
    private val choiceAdapter: JsonAdapter<ChoiceDto> =
        moshi.adapter(ChoiceDto::class.java, emptySet(), "choice")

    override fun toJson(writer: JsonWriter, value_: ContractorSettingsResp?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("professions")
        professionsAdapter.toJson(writer, value_.professions)
        writer.name("schedule_dates")
        // schedule_dates reuses the professions adapter because its element type is the same.
        professionsAdapter.toJson(writer, value_.scheduleDates)
        writer.name("choice")
        choiceAdapter.toJson(writer, value_.choice)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ContractorSettingsResp {
        var professions: List<ValueTitleResp>? = null
        var scheduleDates: List<ValueTitleResp>? = null
        var choice: ChoiceDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key or -1 for any other key, and a repeated
            // key simply overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> professions = professionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("professions", "professions", reader)
                1 -> scheduleDates = professionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scheduleDates", "schedule_dates", reader)
                2 -> choice = choiceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("choice", "choice", reader)
                -1 -> {
                    // On -1 the name is still unread, so both the name and its whole value must be
                    // skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in constructor order, so with both lists missing the error names
        // professions first.
        return ContractorSettingsResp(
            professions = professions ?: throw Util.missingProperty(
                "professions",
                "professions",
                reader
            ),
            scheduleDates = scheduleDates ?: throw Util.missingProperty(
                "scheduleDates",
                "schedule_dates",
                reader
            ),
            choice = choice ?: throw Util.missingProperty("choice", "choice", reader)
        )
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ContractorSettingsResp)"
}
