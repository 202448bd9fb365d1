package ru.zalsavel.feature_referrals.data.model

import fb.d0_2
import fb.l0_2
import fb.t_2
import fb.w_2
import fb.x_2

import hb.f_2

import ru.zalsavel.core_ralnorel.data.RalnoRelBlocksResp

class InviterConditionsRespJsonAdapter(
    moshi: l0_2
) : t_2<InviterConditionsResp>() {
    /**
     * Branch numbers in fromJson follow positions here, 0 to 4; reordering one without the other
     * swaps fields.
     */
    private val options: w_2 =
        w_2.a(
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
        moshi.b(RalnoRelBlocksResp::class.java, emptySet(), "description")

    /**
     * The boxed Integer type lets progressPercent hold null.
     */
    private val nullableIntAdapter: t_2<Int?> =
        moshi.b(Int::class.javaObjectType, emptySet(), "progressPercent")

    private val nullableStringAdapter: t_2<String?> =
        moshi.b(String::class.java, emptySet(), "progressText")

    /**
     * Primitive boolean for isComplete, which is required; a missing key throws rather than
     * defaulting to false.
     */
    private val booleanAdapter: t_2<Boolean> =
        moshi.b(Boolean::class.javaPrimitiveType!!, emptySet(), "isComplete")

    override fun fromJson(reader: x_2): InviterConditionsResp {
        reader.b()

        var description: RalnoRelBlocksResp? = null
        var progressPercent: Int? = null
        var progressText: String? = null
        var inviterProgressText: String? = null
        var isComplete: Boolean? = null

        // A repeated key overwrites the earlier value; names outside options fall to -1 and set
        // nothing.
        while (reader.i()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }

                0 -> {
                    // An explicit null throws here, while a key that never appears throws after
                    // the loop.
                    description = ralnoRelBlocksRespAdapter.fromJson(reader)
                        ?: throw f_2.m("description", "description", reader)
                }

                // The progress fields accept null and stay null when absent.
                1 -> progressPercent = nullableIntAdapter.fromJson(reader)

                2 -> progressText = nullableStringAdapter.fromJson(reader)

                3 -> inviterProgressText = nullableStringAdapter.fromJson(reader)

                4 -> {
                    isComplete = booleanAdapter.fromJson(reader)
                        ?: throw f_2.m("isComplete", "is_complete", reader)
                }
            }
        }
        reader.f()

        return InviterConditionsResp(
            description = description ?: throw f_2.g("description", "description", reader),
            progressPercent = progressPercent,
            progressText = progressText,
            inviterProgressText = inviterProgressText,
            isComplete = isComplete ?: throw f_2.g("isComplete", "is_complete", reader)
        )
    }

    override fun toJson(writer: d0_2, value: InviterConditionsResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()

        writer.j("description")
        ralnoRelBlocksRespAdapter.toJson(writer, value.description)

        writer.j("progress_percent")
        // Nullable fields are passed to their adapters even when null rather than being left out.
        nullableIntAdapter.toJson(writer, value.progressPercent)

        writer.j("progress_text")
        nullableStringAdapter.toJson(writer, value.progressText)

        writer.j("inviter_progress_text")
        nullableStringAdapter.toJson(writer, value.inviterProgressText)

        writer.j("is_complete")
        booleanAdapter.toJson(writer, value.isComplete)

        writer.g()
    }

    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(InviterConditionsResp)") }
}
