/*
 * Converts between a JSON object with the keys status, title and data and a
 * CompetitionRegistrationStageResp, in both directions, as a Moshi adapter. The two string fields
 * share one String adapter, and the nested data object goes to the DataResp adapter that Moshi
 * supplies. Reading takes keys in any order, skips unknown keys, and fails when a key holds JSON
 * null or never appears. Writing always emits the three keys in a fixed order.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompetitionRegistrationStageRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitionRegistrationStageResp>() {

    /**
     * selectName returns each key's position in this list (status 0, title 1, data 2) or -1 for
     * any other key, so the when branches must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "title", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val dataRespAdapter: JsonAdapter<CompetitionRegistrationStageResp.DataResp> =
        moshi.adapter(CompetitionRegistrationStageResp.DataResp::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): CompetitionRegistrationStageResp {
        reader.beginObject()

        // Each local stays null until its key is read, which is how a missing key is told apart at
        // the end; a repeated key simply overwrites the earlier value.
        var status: String? = null
        var title: String? = null
        var data: CompetitionRegistrationStageResp.DataResp? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails later with missingProperty.
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }

                2 -> {
                    data = dataRespAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                -1 -> {
                    // Both the unknown name and its whole value must be consumed, or the next
                    // hasNext/selectName would land inside the skipped value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"status":"a","title":"b"} parses without error in the loop, then throws
        // missingProperty for data here.
        return CompetitionRegistrationStageResp(
            status = status
                ?: throw Util.missingProperty("status", "status", reader),
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            data = data
                ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CompetitionRegistrationStageResp?
    ) {
        // A null value is rejected instead of writing JSON null; callers that need null must use
        // the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("data")
        dataRespAdapter.toJson(writer, value_.data)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompetitionRegistrationStageResp)"
}
