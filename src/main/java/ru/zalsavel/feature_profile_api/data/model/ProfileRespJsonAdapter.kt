/*
 * Converts between JSON objects and ProfileResp through Moshi's streaming reader and writer.
 * fromJson walks the keys once, matches each by index against a fixed list of names, and stores
 * each value in a local variable. It reads those values with per-type adapters taken from the
 * Moshi instance at construction. Required values are checked only after the object closes, and
 * then ProfileResp is built. toJson writes every property back under the same keys in a fixed
 * order.
 */
package ru.zalsavel.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.zalsavel.core_data.model.AbilitiesRes

internal class ProfileRespJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResp>() {
    /**
     * This order sets the indices that selectName returns: created_at is 0 and tax is 12, matching
     * the branches in fromJson. A new key must be appended here and given a branch with the same
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "email",
        "first_name", "id", "inn", "last_name", "legal_form", "middle_name", "phone",
        "updated_at", "need_confirm_documents", "abilities", "tax")

    /**
     * One adapter is shared by created_at, email, inn, middle_name and updated_at, each of which
     * keeps a JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "createdAt")

    /**
     * The same String type serves the required first_name, last_name and phone; the null checks in
     * fromJson make them required, not this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val legalFormRespAdapter: JsonAdapter<ProfileResp.LegalFormResp> =
        moshi.adapter(ProfileResp.LegalFormResp::class.java, emptySet(), "legalForm")

    /**
     * javaObjectType asks for the boxed Boolean, so need_confirm_documents can hold null instead
     * of a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "needConfirmDocuments")

    private val abilitiesResAdapter: JsonAdapter<AbilitiesRes> = moshi.adapter(AbilitiesRes::class.java, emptySet(), "abilities")

    private val taxResAdapter: JsonAdapter<TaxRes> = moshi.adapter(TaxRes::class.java, emptySet(), "tax")

    /**
     * Absent keys leave their local at null. A key seen twice keeps its last value: "id":1
     * followed by "id":2 yields id 2.
     */
    override fun fromJson(reader: JsonReader): ProfileResp {
        var createdAt: String? = null
        var email: String? = null
        var firstName: String? = null
        var id: Long? = null
        var inn: String? = null
        var lastName: String? = null
        var legalForm: ProfileResp.LegalFormResp? = null
        var middleName: String? = null
        var phone: String? = null
        var updatedAt: String? = null
        var needConfirmDocuments: Boolean? = null
        var abilities: AbilitiesRes? = null
        var tax: TaxRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createdAt = nullableStringAdapter.fromJson(reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                // A required key that is present with a JSON null, such as "first_name": null,
                // fails at once with unexpectedNull, which names both the property and the JSON
                // key.
                2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                3 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> inn = nullableStringAdapter.fromJson(reader)
                5 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                6 -> legalForm = legalFormRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalForm", "legal_form", reader)
                7 -> middleName = nullableStringAdapter.fromJson(reader)
                8 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                9 -> updatedAt = nullableStringAdapter.fromJson(reader)
                10 -> needConfirmDocuments = nullableBooleanAdapter.fromJson(reader)
                11 -> abilities = abilitiesResAdapter.fromJson(reader)
                12 -> tax = taxResAdapter.fromJson(reader)
                // Unknown name, skip it.
                -1 -> {
                    // An unknown key needs both calls: skipName consumes the name and skipValue
                    // the whole value, nested objects included, so the next hasNext starts at the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that are missing entirely are caught only here, with missingProperty. An
        // object lacking only phone still throws, while optional properties pass through as null.
        return ProfileResp(
            createdAt = createdAt,
            email = email,
            firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            inn = inn,
            lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
            legalForm = legalForm ?: throw Util.missingProperty("legalForm", "legal_form", reader),
            middleName = middleName,
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            updatedAt = updatedAt,
            needConfirmDocuments = needConfirmDocuments,
            abilities = abilities,
            tax = tax
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included. Each is passed to its adapter as is,
        // so how a null appears depends on that adapter and on the writer's settings.
        writer.beginObject()
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("inn")
        nullableStringAdapter.toJson(writer, value_.inn)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("legal_form")
        legalFormRespAdapter.toJson(writer, value_.legalForm)
        writer.name("middle_name")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("need_confirm_documents")
        nullableBooleanAdapter.toJson(writer, value_.needConfirmDocuments)
        writer.name("abilities")
        abilitiesResAdapter.toJson(writer, value_.abilities)
        writer.name("tax")
        taxResAdapter.toJson(writer, value_.tax)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ProfileResp)"
}
