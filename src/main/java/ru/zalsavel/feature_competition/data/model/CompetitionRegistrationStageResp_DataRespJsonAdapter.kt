/*
 * Reads and writes the inner data object of the registration stage response, whose only key, text,
 * holds a RalnoRelBlocksResp parsed by the adapter Moshi supplies. Unknown keys are skipped, so
 * {"text":{...},"extra":1} yields a DataResp built from the text value alone. A JSON null under
 * text, or an object without text, throws instead of producing a DataResp.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.zalsavel.core_ralnorel.data.RalnoRelBlocksResp

class CompetitionRegistrationStageResp_DataRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitionRegistrationStageResp.DataResp>() {

    /**
     * text is the only known key, so selectName gives 0 for it and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val ralnoRelBlocksAdapter: JsonAdapter<RalnoRelBlocksResp> =
        moshi.adapter(RalnoRelBlocksResp::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): CompetitionRegistrationStageResp.DataResp {
        reader.beginObject()
        var text: RalnoRelBlocksResp? = null

        // If text appears twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = ralnoRelBlocksAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                }

                -1 -> {
                    // Skipping the name and then the value keeps the reader on the next key of
                    // this object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An empty object {} reaches this point with text still null and throws missingProperty.
        return CompetitionRegistrationStageResp.DataResp(
            text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionRegistrationStageResp.DataResp?) {
        // Only non-null values can be written; nullable values must go through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        ralnoRelBlocksAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CompetitionRegistrationStageResp.DataResp)"
}
