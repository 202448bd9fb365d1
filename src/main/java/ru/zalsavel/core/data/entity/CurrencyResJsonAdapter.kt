/*
 * Reads and writes CurrencyRes as a JSON object with keys "code" and "symbol", using one nullable
 * String adapter for both. Neither key is required: an absent key and a JSON null both leave the
 * field null, so fromJson never fails on missing data. Unknown keys are skipped.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrencyResJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "symbol")
    /**
     * Shared by both fields because they have the same nullable String type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(CurrencyRes)") }

    override fun fromJson(reader: JsonReader): CurrencyRes {
        var code0: String? = null
        var symbol0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "code", 1 is "symbol", and -1 is any other name, which skipName and
            // skipValue discard.
            when (reader.selectName(this.options)) {
                0 -> code0 = this.nullableStringAdapter.fromJson(reader)
                1 -> symbol0 = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return CurrencyRes(
            code = code0,
            symbol = symbol0
        )
    }

    /**
     * Both keys are written whenever res is non-null, so a null code is passed to the String
     * adapter rather than left out. A null res throws the exception built above.
     */
    override fun toJson(writer: JsonWriter, res: CurrencyRes?) {
        NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.").apply {
            if (res != null) {
                writer.beginObject()
                writer.name("code")
                this@CurrencyResJsonAdapter.nullableStringAdapter.toJson(writer, res.code)
                writer.name("symbol")
                this@CurrencyResJsonAdapter.nullableStringAdapter.toJson(writer, res.symbol)
                writer.endObject()
            } else {
                throw this
            }
        }
    }
}
