package ru.zalsavel.feature_referrals.data.model

import com.squareup.moshi.JsonWriter as d0_2
import com.squareup.moshi.Moshi as l0_2
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as w_2
import com.squareup.moshi.JsonReader as x_2

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that reads and writes InviterResp, with nested conditions handled by the adapter
 * Moshi resolves for InviterConditionsResp. Reading makes one pass over the object and skips
 * unknown keys. It throws when line or conditions is null or missing, and any failure from the
 * nested adapter propagates. Writing emits line, conditions and bonus in that order.
 */
class InviterRespJsonAdapter(
    moshi: l0_2
) : t_2<InviterResp>() {
    private val options: w_2 = w_2.of("line", "conditions", "bonus")

    /**
     * The primitive int adapter reads line with nextInt, so 2.0 reads as 2 while 2.5 or null
     * fails.
     */
    private val intAdapter: t_2<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "line")

    /**
     * Delegates the whole nested object, so its own rules for required and optional fields apply
     * inside conditions.
     */
    private val conditionsAdapter: t_2<InviterConditionsResp> =
        moshi.adapter(InviterConditionsResp::class.java, emptySet(), "conditions")

    /**
     * bonus is a plain optional string, so null or absent both read as null.
     */
    private val nullableStringAdapter: t_2<String?> =
        moshi.adapter(String::class.java, emptySet(), "bonus")

    override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(InviterResp)") }

    override fun fromJson(reader: x_2): InviterResp {
        reader.beginObject()

        var line: Int? = null
        var conditions: InviterConditionsResp? = null
        var bonus: String? = null

        while (reader.hasNext()) {
            // selectName maps line to 0, conditions to 1, bonus to 2, and any other key to -1.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> line = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("line", "line", reader)

                1 -> conditions = conditionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("conditions", "conditions", reader)

                2 -> bonus = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Required fields are checked in declaration order, so an object lacking both line and
        // conditions reports line.
        return InviterResp(
            line = line ?: throw Util.missingProperty("line", "line", reader),
            conditions = conditions ?: throw Util.missingProperty("conditions", "conditions", reader),
            bonus = bonus
        )
    }

    override fun toJson(writer: d0_2, value: InviterResp?) {
        // Null input throws; writing a JSON null needs the adapter wrapped in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("line")
        intAdapter.toJson(writer, value.line)
        writer.name("conditions")
        conditionsAdapter.toJson(writer, value.conditions)
        writer.name("bonus")
        nullableStringAdapter.toJson(writer, value.bonus)
        writer.endObject()
    }
}
