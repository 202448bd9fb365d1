/*
 * Reads and writes ProfileReq for Moshi. fromJson walks the object once and matches each key by
 * its index in the options table. After the object ends, it checks that all six required fields
 * appeared before building the result. toJson writes all seven keys in declaration order. Only inn
 * may be null or absent, and it is the only field read without a null check.
 */
package ru.zalsavel.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.HashUtils

class ProfileReqJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileReq>() {
    private val optionsNames: JsonReader.Options = JsonReader.Options.of(
        "first_name", "last_name", "middle_name", "phone", "email", "id", "inn"
    )
    /**
     * One string adapter serves all five required string fields; the "firstName" argument only
     * labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Same String type as stringAdapter, but its result is stored without a null check, so a JSON
     * null for inn is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "inn")

    override fun fromJson(reader: JsonReader): ProfileReq {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var phone: String? = null
        var email: String? = null
        var id: Long? = null
        var inn: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(optionsNames)) {
                0 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "first_name", reader)

                1 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "last_name", reader)

                2 -> middleName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("middleName", "middle_name", reader)

                3 -> phone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "phone", reader)

                4 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)

                5 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                // No throw here, so a JSON null and a missing key both leave inn as null.
                6 -> inn = nullableStringAdapter.fromJson(reader)
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in field order, so the first missing field is the one reported; an object
        // with only first_name and email throws for lastName.
        if (firstName == null) {
            throw Util.missingProperty("firstName", "first_name", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("lastName", "last_name", reader)
        }
        if (middleName == null) {
            throw Util.missingProperty("middleName", "middle_name", reader)
        }
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        // id has no default, so a missing id fails rather than becoming 0.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return ProfileReq(firstName, lastName, middleName, phone, email, id, inn)
    }

    override fun toJson(writer: JsonWriter, value: ProfileReq?) {
        // Null is rejected; only a nullSafe() wrapper lets a caller write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("middle_name")
        stringAdapter.toJson(writer, value.middleName)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        // When inn is null, the writer writes a JSON null, and the key itself appears only if the
        // writer serializes nulls; otherwise the name is dropped.
        writer.name("inn")
        nullableStringAdapter.toJson(writer, value.inn)
        writer.endObject()
    }

    override fun toString(): String = HashUtils.sizedString(0x20, "GeneratedJsonAdapter(ProfileReq)", "toString(...)")
}
