/*
 * Moshi adapter for InviterConditionsResp that reads the nested description block through whatever
 * adapter Moshi has for RalnoRelBlocksResp. Unknown keys are skipped, and the progress fields are
 * optional. Both description and is_complete are required, and a null or missing value for either
 * throws. InviterRespJsonAdapter relies on this for the conditions field, so a failure here makes
 * the whole InviterResp fail to parse. Writing emits all five keys in the order of the options
 * list.
 */
package ru.zalsavel.feature_referrals.data.model

import com.squareup.moshi.JsonWriter as d0_2
import com.squareup.moshi.Moshi as l0_2
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as w_2
import com.squareup.moshi.JsonReader as x_2

import com.squareup.moshi.internal.Util

import ru.zalsavel.core_ralnorel.data.RalnoRelBlocksResp

class InviterConditionsRespJsonAdapter(
    moshi: l0_2
) : t_2<InviterConditionsResp>() {
    /**
     * The index into this list picks the branch below, and reordering either one without the other
     * assigns values to the wrong fields.
     */
    private val options: w_2 =
        w_2.of(
            "description",
            "progress_percent",
            "progress_text",
            "inviter_progress_text",
            "is_complete"
        )

    /**
     * description is read by whatever adapter is resolved for RalnoRelBlocksResp.
     */
    private val ralnoRelBlocksRespAdapter: t_2<RalnoRelBlocksResp> =
        moshi.adapter(RalnoRelBlocksResp::class.java, emptySet(), "description")

    /**
     * The boxed Integer lets a null progress_percent read as null.
     */
    private val nullableIntAdapter: t_2<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "progressPercent")

    private val nullableStringAdapter: t_2<String?> =
        moshi.adapter(String::class.java, emptySet(), "progressText")

    /**
     * The primitive boolean adapter reads with nextBoolean, so is_complete has to be a JSON true
     * or false.
     */
    private val booleanAdapter: t_2<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isComplete")

    override fun fromJson(reader: x_2): InviterConditionsResp {
        reader.beginObject()

        // Each local starts as null so that a key never seen can be told apart from one that was
        // read.
        var description: RalnoRelBlocksResp? = null
        var progressPercent: Int? = null
        var progressText: String? = null
        var inviterProgressText: String? = null
        var isComplete: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The nested adapter consumes the whole description value, whatever its shape,
                    // before the loop reads the next name.
                    description = ralnoRelBlocksRespAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                }

                // Both progress fields are optional, so they take whatever JSON gives them, and an
                // absent key reads the same as null.
                1 -> progressPercent = nullableIntAdapter.fromJson(reader)

                2 -> progressText = nullableStringAdapter.fromJson(reader)

                3 -> inviterProgressText = nullableStringAdapter.fromJson(reader)

                4 -> {
                    isComplete = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isComplete", "is_complete", reader)
                }
            }
        }
        reader.endObject()

        // A false isComplete counts as present, so only a missing is_complete key reaches
        // missingProperty.
        return InviterConditionsResp(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            progressPercent = progressPercent,
            progressText = progressText,
            inviterProgressText = inviterProgressText,
            isComplete = isComplete ?: throw Util.missingProperty("isComplete", "is_complete", reader)
        )
    }

    override fun toJson(writer: d0_2, value: InviterConditionsResp?) {
        // Refuses null instead of writing JSON null, which is the job of a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("description")
        // The description's JSON shape comes entirely from the RalnoRelBlocksResp adapter.
        ralnoRelBlocksRespAdapter.toJson(writer, value.description)

        writer.name("progress_percent")
        nullableIntAdapter.toJson(writer, value.progressPercent)

        writer.name("progress_text")
        nullableStringAdapter.toJson(writer, value.progressText)

        writer.name("inviter_progress_text")
        nullableStringAdapter.toJson(writer, value.inviterProgressText)

        writer.name("is_complete")
        // The flag is always written, false as well as true.
        booleanAdapter.toJson(writer, value.isComplete)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(InviterConditionsResp)") }
}
