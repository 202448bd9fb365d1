/*
 * Maps AbilitiesRes to a JSON object holding only can_check, using the primitive boolean adapter
 * from Moshi for the value. fromJson walks the object's keys once and ignores unknown ones. It
 * requires can_check to appear with a non-null value. toJson writes the same single key.
 */
package ru.zalsavel.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AbilitiesResJsonAdapter(moshi: Moshi) : JsonAdapter<AbilitiesRes>() {
    private val options = JsonReader.Options.of("can_check")

    /**
     * javaPrimitiveType requests the adapter for the primitive boolean, which matches the non-null
     * Kotlin property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "canCheck")

    override fun fromJson(reader: JsonReader): AbilitiesRes? {
        // The holder is nullable so that an absent key can be told apart from false after the
        // loop.
        var canCheck: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    canCheck = booleanAdapter.fromJson(reader)
                    if (canCheck == null) {
                        throw Util.unexpectedNull("canCheck", "can_check", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} leaves canCheck null, so missingProperty is thrown instead of
        // the value defaulting to false.
        return AbilitiesRes(canCheck ?: throw Util.missingProperty("canCheck", "can_check", reader))
    }

    override fun toJson(writer: JsonWriter, value: AbilitiesRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_check")
        booleanAdapter.toJson(writer, value.canCheck)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(AbilitiesRes)")
        return sb.toString()
    }
}
