/*
 * Converts the withdrawal settings JSON object to and from WithdrawalSettingsResp, handing each of
 * its three nested objects to its own Moshi adapter. fromJson reads keys in any order into local
 * slots and builds the result only after the closing brace. toJson writes the same three keys back
 * in a fixed order.
 */
package ru.zalsavel.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class WithdrawalSettingsRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WithdrawalSettingsResp>() {

    /**
     * The index of each name is the branch number matched in fromJson.
     */
    private val settingsOptions: JsonReader.Options = JsonReader.Options.of(
        "commissions", "limits", "withdrawn",
    )

    private val settingsCommissionsAdapter: JsonAdapter<CommissionsResp> =
        moshi.adapter(CommissionsResp::class.java, emptySet(), "commissions")

    private val settingsLimitsAdapter: JsonAdapter<LimitsResp> =
        moshi.adapter(LimitsResp::class.java, emptySet(), "limits")

    private val settingsWithdrawnAdapter: JsonAdapter<WithdrawnResp> =
        moshi.adapter(WithdrawnResp::class.java, emptySet(), "withdrawn")

    override fun fromJson(reader: JsonReader): WithdrawalSettingsResp {
        reader.beginObject()
        var commissions: CommissionsResp? = null
        var limits: LimitsResp? = null
        var withdrawn: WithdrawnResp? = null
        // Unknown keys land on -1 and are skipped together with their value; unlike the preview
        // adapter, a null for any of these three keys throws, because every field here is
        // required.
        while (reader.hasNext()) {
            when (reader.selectName(settingsOptions)) {
                0 -> commissions = settingsCommissionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commissions", "commissions", reader)
                1 -> limits = settingsLimitsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("limits", "limits", reader)
                2 -> withdrawn = settingsWithdrawnAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("withdrawn", "withdrawn", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its slot null and raises missingProperty, checked in
        // commissions, limits, withdrawn order, so a body holding only limits reports commissions.
        return WithdrawalSettingsResp(
            commissions = commissions ?: throw Util.missingProperty("commissions", "commissions", reader),
            limits = limits ?: throw Util.missingProperty("limits", "limits", reader),
            withdrawn = withdrawn ?: throw Util.missingProperty("withdrawn", "withdrawn", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WithdrawalSettingsResp?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("commissions"); settingsCommissionsAdapter.toJson(writer, value.commissions)
        writer.name("limits");      settingsLimitsAdapter.toJson(writer, value.limits)
        writer.name("withdrawn");   settingsWithdrawnAdapter.toJson(writer, value.withdrawn)
        writer.endObject()
    }

    override fun toString() = buildString {
        append("GeneratedJsonAdapter(").append("WithdrawalSettingsResp").append(')')
    }
}
