/*
 * Moshi adapter that converts InviteeResp to and from a JSON object with six snake_case keys.
 * Three adapters taken from the Moshi instance serve all six fields: one for required strings, one
 * for optional strings and one for the optional integer. fromJson collects values in local
 * nullables while keys come in any order, then builds the model and throws for a required string
 * that is null or missing. toJson writes the keys in a fixed order, and optional values that are
 * null fall under the writer's own null policy.
 */
package ru.zalsavel.feature_referrals.data.model

import com.squareup.moshi.JsonWriter as d0_2
import com.squareup.moshi.Moshi as l0_2
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as w_2
import com.squareup.moshi.JsonReader as x_2

import com.squareup.moshi.internal.Util

class InviteeRespJsonAdapter(
    moshi: l0_2
) : t_2<InviteeResp>() {
    /**
     * The position in this list is what selectName returns, so the when branches below must keep
     * the same order, 0 for name through 5 for status_description.
     */
    private val options: w_2 =
        w_2.of(
            "name",
            "invitation_text",
            "expiration_text",
            "progress_percent",
            "status",
            "status_description"
        )

    /**
     * Shared by name, invitation_text and status; the name argument only labels the lookup in
     * error messages.
     */
    private val stringAdapter: t_2<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Used for expiration_text and status_description, where a JSON null reads as null instead of
     * failing.
     */
    private val nullableStringAdapter: t_2<String?> =
        moshi.adapter(String::class.java, emptySet(), "expirationText")

    /**
     * The boxed Integer type makes JSON null read as null; a number such as 12.5 still fails
     * because it is not integral.
     */
    private val nullableIntAdapter: t_2<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "progressPercent")

    override fun fromJson(reader: x_2): InviteeResp {
        reader.beginObject()
        var name: String? = null
        var invitationText: String? = null
        var expirationText: String? = null
        var progressPercent: Int? = null
        var status: String? = null
        var statusDescription: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> invitationText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("invitationText", "invitation_text", reader)
                // An absent key and an explicit null both leave the field null, and the model
                // cannot tell them apart.
                2 -> expirationText = nullableStringAdapter.fromJson(reader)
                3 -> progressPercent = nullableIntAdapter.fromJson(reader)
                4 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> statusDescription = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, an object with only name and status fails on invitationText, which is
        // checked second.
        return InviteeResp(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            invitationText = invitationText
                ?: throw Util.missingProperty("invitationText", "invitation_text", reader),
            expirationText = expirationText,
            progressPercent = progressPercent,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            statusDescription = statusDescription
        )
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: d0_2, value_: InviteeResp?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("invitation_text")
        stringAdapter.toJson(writer, value_.invitationText)
        // When the writer does not serialize nulls, a null value drops the expiration_text name
        // along with it; the same holds for the other two nullable fields.
        writer.name("expiration_text")
        nullableStringAdapter.toJson(writer, value_.expirationText)
        writer.name("progress_percent")
        nullableIntAdapter.toJson(writer, value_.progressPercent)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("status_description")
        nullableStringAdapter.toJson(writer, value_.statusDescription)
        writer.endObject()
    }

    /**
     * Names the adapter and its model type; nothing else reads this text.
     */
    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(InviteeResp)") }
    }
}
