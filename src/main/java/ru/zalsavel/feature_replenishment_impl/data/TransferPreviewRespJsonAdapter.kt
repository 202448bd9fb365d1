/*
 * Reads and writes TransferPreviewResp as a JSON object with one required amount field. The number
 * itself is handled by the BigDecimal adapter that the Moshi instance supplies.
 */
package ru.zalsavel.feature_replenishment_impl.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class TransferPreviewRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferPreviewResp>() {

    private val options = JsonReader.Options.of(
        "amount",
    )

    /**
     * This adapter is resolved once, when the adapter is built, so Moshi must be able to provide a
     * BigDecimal adapter at that point.
     */
    private val amountAdapter = moshi.adapter<BigDecimal>(
        BigDecimal::class.java,
        emptySet(),
        "amount",
    )

    override fun toString() = "GeneratedJsonAdapter(TransferPreviewResp)"

    override fun fromJson(reader: JsonReader) = reader.run {
        beginObject()
        var amount: BigDecimal? = null
        while (hasNext()) {
            // selectName returns 0 for amount and -1 for any other key. Other keys are skipped, so
            // unknown fields are tolerated.
            when (selectName(options)) {
                // A JSON null throws right away, while a missing key is only caught after the
                // loop. If the key repeats, the last value wins.
                0 -> amount = amountAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("amount", "amount", this)

                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }

        endObject()

        TransferPreviewResp(
            amount = amount ?: throw Util.missingProperty("amount", "amount", this),
        )
    }

    override fun toJson(writer: JsonWriter, value: TransferPreviewResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("amount")
            amountAdapter.toJson(this, value.amount)
            endObject()
        }
    }
}
