/*
 * Reads and writes DictionariesResp as an object with keys "cancel_receipt_reasons" and
 * "sbp_banks", mapped to reasons and banks. Both values go through one shared DictionaryResp
 * adapter, so that adapter's rules apply inside each dictionary. At this level both fields are
 * optional: an absent key or a JSON null leaves the field null. Unknown keys are skipped.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DictionariesRespJsonAdapter(moshi: Moshi) : JsonAdapter<DictionariesResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cancel_receipt_reasons", "sbp_banks")
    private val nullableDictionaryRespAdapter: JsonAdapter<DictionaryResp?> = moshi.adapter(
        DictionaryResp::class.java,
        emptySet(),
        "reasons"
    )

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(DictionariesResp)") }

    override fun fromJson(reader: JsonReader): DictionariesResp {
        var reasons0: DictionaryResp? = null
        var banks0: DictionaryResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Index 0 is "cancel_receipt_reasons" and 1 is "sbp_banks", following the order
                // given to JsonReader.Options.of.
                0 -> reasons0 = this.nullableDictionaryRespAdapter.fromJson(reader)
                1 -> banks0 = this.nullableDictionaryRespAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return DictionariesResp(
            reasons = reasons0,
            banks = banks0
        )
    }

    /**
     * Both keys are written for any non-null resp, in the same order they are read. A null resp
     * throws the NullPointerException built above.
     */
    override fun toJson(writer: JsonWriter, resp: DictionariesResp?) {
        NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.").apply {
            if (resp != null) {
                writer.beginObject()
                writer.name("cancel_receipt_reasons")
                this@DictionariesRespJsonAdapter.nullableDictionaryRespAdapter.toJson(writer, resp.reasons)
                writer.name("sbp_banks")
                this@DictionariesRespJsonAdapter.nullableDictionaryRespAdapter.toJson(writer, resp.banks)
                writer.endObject()
            } else {
                throw this
            }
        }
    }
}
