/*
 * Reads and writes ProfileResp.LegalFormResp as a JSON object with the keys id, title and
 * is_self_employed. Keys are matched by index and values are gathered into local variables. id and
 * is_self_employed are checked once the object ends.
 */
package ru.zalsavel.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProfileResp_LegalFormRespJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResp.LegalFormResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "is_self_employed")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This adapter is typed as nullable, so title may be null or absent without error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSelfEmployed")

    override fun fromJson(reader: JsonReader): ProfileResp.LegalFormResp {
        var id: Long? = null
        var title: String? = null
        var isSelfEmployed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> title = stringAdapter.fromJson(reader)
                // is_self_employed is required: a JSON null fails here with unexpectedNull, and a
                // missing key fails below with missingProperty.
                2 -> isSelfEmployed = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isSelfEmployed", "is_self_employed", reader)
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":2,"is_self_employed":true} yields id 2, title null and isSelfEmployed
        // true, and any extra keys are skipped.
        return ProfileResp.LegalFormResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            isSelfEmployed = isSelfEmployed ?: throw Util.missingProperty("isSelfEmployed",
                "is_self_employed", reader),
        )
    }

    /**
     * A null value is rejected before beginObject, so nothing reaches the writer. Otherwise all
     * three keys are written, and title goes to its adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileResp.LegalFormResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("is_self_employed")
        booleanAdapter.toJson(writer, value_.isSelfEmployed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileResp.LegalFormResp)"
}
