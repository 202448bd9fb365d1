/*
 * Converts the withdrawal preview JSON object to and from WithdrawalPreviewResp. fromJson walks
 * the object once, matches each key against the options table by index and passes its value to a
 * nested Moshi adapter. The four scalar fields are required, while the three nested objects may be
 * absent or null. toJson writes all seven keys back in a fixed order through the same adapters, so
 * reading and writing share one set of snake_case names.
 */
package ru.zalsavel.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

class WithdrawalPreviewRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WithdrawalPreviewResp>() {

    /**
     * Key order here fixes the indexes that selectName returns and that the when in fromJson
     * matches, so inserting or reordering a name shifts every branch after it.
     */
    private val previewOptions: JsonReader.Options = JsonReader.Options.of(
        "amount", "commission", "amount_with_commission",
        "has_commission", "commissions", "limits", "withdrawn",
    )

    /**
     * One BigDecimal adapter serves amount, commission and amount_with_commission in both
     * directions.
     */
    private val previewAmountAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    /**
     * Looked up for the primitive boolean type; for Kotlin's Boolean class javaPrimitiveType is
     * non-null, so the !! cannot fail.
     */
    private val previewHasCommissionAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasCommission")

    private val previewCommissionsAdapter: JsonAdapter<CommissionsResp> =
        moshi.adapter(CommissionsResp::class.java, emptySet(), "commissions")

    private val previewLimitsAdapter: JsonAdapter<LimitsResp> =
        moshi.adapter(LimitsResp::class.java, emptySet(), "limits")

    private val previewWithdrawnAdapter: JsonAdapter<WithdrawnResp> =
        moshi.adapter(WithdrawnResp::class.java, emptySet(), "withdrawn")

    override fun fromJson(reader: JsonReader): WithdrawalPreviewResp {
        reader.beginObject()
        var amount: BigDecimal? = null
        var commission: BigDecimal? = null
        var amountWithCommission: BigDecimal? = null
        var hasCommission: Boolean? = null
        var commissions: CommissionsResp? = null
        var limits: LimitsResp? = null
        var withdrawn: WithdrawnResp? = null

        // Each key either fills a local slot or, on -1, is skipped together with its value, so an
        // unknown key such as "extra": 5 is ignored; a key seen twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(previewOptions)) {
                // An explicit null for a required field fails at once, naming both the Kotlin
                // property and the JSON key.
                0 -> amount = previewAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> commission = previewAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commission", "commission", reader)
                2 -> amountWithCommission = previewAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountWithCommission", "amount_with_commission", reader)
                3 -> hasCommission = previewHasCommissionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasCommission", "has_commission", reader)
                // Nullable fields accept null instead of throwing
                4 -> commissions = previewCommissionsAdapter.fromJson(reader)
                5 -> limits = previewLimitsAdapter.fromJson(reader)
                6 -> withdrawn = previewWithdrawnAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Required slots still null here were absent from the object and raise missingProperty,
        // checked in argument order, so a body missing both amount and has_commission reports
        // amount.
        return WithdrawalPreviewResp(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            commission = commission ?: throw Util.missingProperty("commission", "commission", reader),
            amountWithCommission = amountWithCommission
                ?: throw Util.missingProperty("amountWithCommission", "amount_with_commission", reader),
            hasCommission = hasCommission
                ?: throw Util.missingProperty("hasCommission", "has_commission", reader),
            commissions = commissions,
            limits = limits,
            withdrawn = withdrawn,
        )
    }

    override fun toJson(writer: JsonWriter, value: WithdrawalPreviewResp?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in a fixed order, and the three nested fields are always named and
        // handed to their adapters, even when their value is null.
        writer.name("amount");               previewAmountAdapter.toJson(writer, value.amount)
        writer.name("commission");           previewAmountAdapter.toJson(writer, value.commission)
        writer.name("amount_with_commission"); previewAmountAdapter.toJson(writer, value.amountWithCommission)
        writer.name("has_commission");       previewHasCommissionAdapter.toJson(writer, value.hasCommission)
        writer.name("commissions");          previewCommissionsAdapter.toJson(writer, value.commissions)
        writer.name("limits");               previewLimitsAdapter.toJson(writer, value.limits)
        writer.name("withdrawn");            previewWithdrawnAdapter.toJson(writer, value.withdrawn)
        writer.endObject()
    }

    /**
     * Returns a fixed label built from the target type's name.
     */
    override fun toString() = buildString {
        append("GeneratedJsonAdapter(").append("WithdrawalPreviewResp").append(')')
    }
}
