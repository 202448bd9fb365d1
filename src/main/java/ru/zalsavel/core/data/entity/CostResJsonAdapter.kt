/*
 * Converts a JSON object with keys "value" and "currency" to and from CostRes. The BigDecimal and
 * the nested CurrencyRes go to adapters that the given Moshi instance resolves once, at
 * construction. fromJson walks the object's names, keeps each known field in a local, skips the
 * rest and builds CostRes only after the object closes. toJson writes the two fields in a fixed
 * order. Both fields are required: a JSON null fails at once, and an absent key fails after
 * endObject.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class CostResJsonAdapter(moshi: Moshi) : JsonAdapter<CostRes>() {
    /**
     * Order matters: selectName returns 0 for "value" and 1 for "currency", and the when branches
     * below rely on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "value")
    private val currencyResAdapter: JsonAdapter<CurrencyRes> = moshi.adapter(CurrencyRes::class.java, emptySet(), "currency")

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(CostRes)") }

    override fun fromJson(reader: JsonReader): CostRes {
        var value0: BigDecimal? = null
        var currency0: CurrencyRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown name and does not consume it, hence skipName
            // before skipValue. A repeated key simply overwrites the earlier local.
            when (reader.selectName(this.options)) {
                0 -> {
                    value0 = this.bigDecimalAdapter.fromJson(reader)

                    if (value0 == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                1 -> {
                    currency0 = this.currencyResAdapter.fromJson(reader)

                    if (currency0 == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Reached when a key never appeared; for example, {"currency":{}} fails here on "value".
        if (value0 == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        if (currency0 == null) {
            throw Util.missingProperty("currency", "currency", reader)
        }
        return CostRes(
            value = value0,
            currency = currency0
        )
    }

    /**
     * A null CostRes throws the NullPointerException built above; only a non-null one writes an
     * object.
     */
    override fun toJson(writer: JsonWriter, res: CostRes?) {
        NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.").apply {
            if (res != null) {
                writer.beginObject()
                writer.name("value")
                this@CostResJsonAdapter.bigDecimalAdapter.toJson(writer, res.value)
                writer.name("currency")
                this@CostResJsonAdapter.currencyResAdapter.toJson(writer, res.currency)
                writer.endObject()
            } else {
                throw this
            }
        }
    }
}
