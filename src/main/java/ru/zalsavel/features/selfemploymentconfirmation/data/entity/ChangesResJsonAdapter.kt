/*
 * Reads and writes ChangesRes as a JSON object with two boolean keys, fio_was_changed and
 * inn_was_changed. One boolean adapter from Moshi serves both fields. fromJson records each flag
 * by its option index and skips any other key. It builds the result only after both flags have
 * been seen. toJson always writes the two keys in the same fixed order.
 */
package ru.zalsavel.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangesResJsonAdapter(moshi: Moshi) : JsonAdapter<ChangesRes>() {
    /**
     * Indices 0 and 1 in the when below follow this order, so reordering the names here means
     * reordering the branches too.
     */
    private val options = JsonReader.Options.of("fio_was_changed", "inn_was_changed")

    /**
     * This adapter is shared by both properties because they have the same type and no qualifiers.
     * The field name passed is only the first property's.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "fioWasChanged")

    override fun fromJson(reader: JsonReader): ChangesRes? {
        // Both start null, and any key that never arrives stays null and triggers missingProperty
        // below.
        var fioWasChanged: Boolean? = null
        var innWasChanged: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fioWasChanged = booleanAdapter.fromJson(reader)
                    if (fioWasChanged == null) {
                        throw Util.unexpectedNull("fioWasChanged", "fio_was_changed", reader)
                    }
                }
                1 -> {
                    innWasChanged = booleanAdapter.fromJson(reader)
                    if (innWasChanged == null) {
                        throw Util.unexpectedNull("innWasChanged", "inn_was_changed", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so {"inn_was_changed":true} fails naming fioWasChanged.
        // A body missing both keys also reports fioWasChanged.
        return ChangesRes(
            fioWasChanged ?: throw Util.missingProperty("fioWasChanged", "fio_was_changed", reader),
            innWasChanged ?: throw Util.missingProperty("innWasChanged", "inn_was_changed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangesRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fio_was_changed")
        booleanAdapter.toJson(writer, value.fioWasChanged)
        writer.name("inn_was_changed")
        booleanAdapter.toJson(writer, value.innWasChanged)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(ChangesRes)")
        return sb.toString()
    }
}
