/*
 * Converts UpdateRequisiteReq to and from JSON using the keys is_default and name. The flag is
 * optional and may be null, while the name is a required non-null string. Unknown keys are skipped
 * while reading, and writing always emits both keys in that order.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateRequisiteReqJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateRequisiteReq>() {
    private val options: Options = Options.of("is_default", "name")

    /**
     * javaObjectType asks for the boxed Boolean, so this adapter can carry the null that the
     * nullable isDefault allows.
     */
    private val isDefaultAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): UpdateRequisiteReq {
        var isDefault: Boolean? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so an absent key and an explicit null both leave
                // isDefault null, and the two cases cannot be told apart afterwards.
                0 -> isDefault = isDefaultAdapter.fromJson(reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only name is enforced: {"is_default":true} throws a missing-property error for name.
        return UpdateRequisiteReq(
            isDefault = isDefault,
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateRequisiteReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("is_default")
        isDefaultAdapter.toJson(writer, value.isDefault)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateRequisiteReq)"
    }
}
