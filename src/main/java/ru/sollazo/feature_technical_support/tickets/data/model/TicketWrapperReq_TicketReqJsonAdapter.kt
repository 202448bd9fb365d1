/*
 * Converts TicketWrapperReq.TicketReq to and from a JSON object with seven snake_case keys.
 * fromJson matches each key to an index through options and reads it with stringAdapter, or with
 * customFieldsAdapter for custom_fields. It builds the object only after the closing brace. toJson
 * writes the same seven keys in options order. Both adapters are resolved once from the Moshi
 * passed in and are shared by every call.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as ApiError

class TicketWrapperReq_TicketReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketWrapperReq.TicketReq>() {
    /**
     * Key order fixes the indices selectName returns: 0 is user_email and 6 is channel. Reordering
     * these keys means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_email",
            "subject", "content", "user_phone", "user_company_name", "custom_fields", "channel")

    /**
     * This one non-null String adapter serves all six string fields; the userEmail name is only
     * the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userEmail")

    /**
     * Builds the Map<String, String> type with ApiError.newParameterizedType from the raw Map
     * class and its key and value classes.
     */
    private val customFieldsAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(ApiError.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "customFields")

    /**
     * 48 is the exact length of the result: 21 characters for the prefix and its parenthesis, 26
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("TicketWrapperReq.TicketReq").append(')') }

    /**
     * Keeps one nullable local per property, so keys may arrive in any order. A key seen twice
     * keeps its last value, and a JSON null for any key throws at once.
     */
    override fun fromJson(reader: JsonReader): TicketWrapperReq.TicketReq {
        var userEmail: String? = null
        var subject: String? = null
        var content: String? = null
        var phone: String? = null
        var companyName: String? = null
        var customFields: Map<String, String>? = null
        var channel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // user_email
                    userEmail = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userEmail", "user_email", reader)
                }

                1 -> {
                    // subject
                    subject = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("subject", "subject", reader)
                }

                2 -> {
                    // content
                    content = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("content", "content", reader)
                }

                3 -> {
                    // user_phone
                    phone = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("phone", "user_phone", reader)
                }

                4 -> {
                    // user_company_name
                    companyName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("companyName", "user_company_name", reader)
                }

                5 -> {
                    // custom_fields
                    customFields = customFieldsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customFields", "custom_fields", reader)
                }

                6 -> {
                    // channel
                    channel = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("channel", "channel", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader in step, so an extra
                    // key is ignored rather than failing the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws here; for example, an object lacking user_phone fails with a
        // missing-property error naming phone and user_phone.
        return TicketWrapperReq.TicketReq(
                userEmail = userEmail ?: throw Util.missingProperty("userEmail", "user_email",
                        reader),
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                phone = phone ?: throw Util.missingProperty("phone", "user_phone", reader),
                companyName = companyName ?: throw Util.missingProperty("companyName",
                        "user_company_name", reader),
                customFields = customFields ?: throw Util.missingProperty("customFields",
                        "custom_fields", reader),
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketWrapperReq.TicketReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all seven keys are written each time.
        writer.beginObject()
        writer.name("user_email")
        stringAdapter.toJson(writer, value.userEmail)
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("user_phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("user_company_name")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("custom_fields")
        customFieldsAdapter.toJson(writer, value.customFields)
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.endObject()
    }
}
