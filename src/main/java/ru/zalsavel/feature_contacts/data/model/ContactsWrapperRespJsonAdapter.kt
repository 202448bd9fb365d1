/*
 * Reads and writes ContactsWrapperResp with Moshi's streaming API. Every field is nullable, so an
 * absent key or JSON null just leaves null and no missing-property checks run. Items go through a
 * List<ContactResp> adapter that Moshi supplies, which reads each element as a ContactResp.
 */
package ru.zalsavel.feature_contacts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContactsWrapperRespJsonAdapter(moshi: Moshi) : JsonAdapter<ContactsWrapperResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("logo", "name", "items")

    /**
     * One nullable String adapter serves both logo and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "logo")

    /**
     * An empty JSON array gives an empty list, which differs from the null left by a missing or
     * null items key.
     */
    private val nullableListOfContactRespAdapter: JsonAdapter<List<ContactResp>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ContactResp::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ContactsWrapperResp {
        reader.beginObject()
        var logo: String? = null
        var name: String? = null
        var items: List<ContactResp>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> logo = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> items = nullableListOfContactRespAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped together with their values; a repeated known key
                    // keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ContactsWrapperResp(
            logo = logo,
            name = name,
            items = items,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactsWrapperResp?) {
        // A null value is rejected; callers must wrap the adapter with nullSafe to write null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("items")
        nullableListOfContactRespAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ContactsWrapperResp)") }
}
