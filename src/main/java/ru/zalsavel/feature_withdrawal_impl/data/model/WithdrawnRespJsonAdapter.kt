/*
 * Converts the withdrawn-amounts JSON object to and from WithdrawnResp, all six of whose fields
 * are required decimals. fromJson collects values by key index into nullable locals. It rejects
 * explicit nulls at once and absent keys once the object is closed. toJson writes the six keys
 * back in a fixed order, and one BigDecimal adapter handles every field.
 */
package ru.zalsavel.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

class WithdrawnRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WithdrawnResp>() {

    /**
     * in_progress sits at index 1 and maps to inProgress; the other names match their properties.
     */
    private val withdrawnOptions: JsonReader.Options = JsonReader.Options.of(
        "allow", "in_progress", "success", "total", "min", "max",
    )

    /**
     * Looked up once under the name allow but shared by all six fields, since each is a
     * BigDecimal.
     */
    private val withdrawnBigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "allow")

    override fun fromJson(reader: JsonReader): WithdrawnResp {
        reader.beginObject()
        var allow: BigDecimal? = null
        var inProgress: BigDecimal? = null
        var success: BigDecimal? = null
        var total: BigDecimal? = null
        var min: BigDecimal? = null
        var max: BigDecimal? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and an
        // unlisted key, returned as -1, is skipped with its whole value, nested or not.
        while (reader.hasNext()) {
            when (reader.selectName(withdrawnOptions)) {
                0 -> allow = withdrawnBigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allow", "allow", reader)
                // The error names both forms, inProgress and in_progress, so it can be traced from
                // either the model or the payload.
                1 -> inProgress = withdrawnBigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("inProgress", "in_progress", reader)
                2 -> success = withdrawnBigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                3 -> total = withdrawnBigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                4 -> min = withdrawnBigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("min", "min", reader)
                5 -> max = withdrawnBigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("max", "max", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Missing keys are reported in constructor order, so {"allow": 1} fails first on
        // inProgress.
        return WithdrawnResp(
            allow = allow ?: throw Util.missingProperty("allow", "allow", reader),
            inProgress = inProgress ?: throw Util.missingProperty("inProgress", "in_progress", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WithdrawnResp?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Output order is fixed, whatever order the keys were read in.
        writer.name("allow");        withdrawnBigDecimalAdapter.toJson(writer, value.allow)
        writer.name("in_progress");  withdrawnBigDecimalAdapter.toJson(writer, value.inProgress)
        writer.name("success");      withdrawnBigDecimalAdapter.toJson(writer, value.success)
        writer.name("total");        withdrawnBigDecimalAdapter.toJson(writer, value.total)
        writer.name("min");          withdrawnBigDecimalAdapter.toJson(writer, value.min)
        writer.name("max");          withdrawnBigDecimalAdapter.toJson(writer, value.max)
        writer.endObject()
    }

    override fun toString() = buildString {
        append("GeneratedJsonAdapter(").append("WithdrawnResp").append(')')
    }
}
