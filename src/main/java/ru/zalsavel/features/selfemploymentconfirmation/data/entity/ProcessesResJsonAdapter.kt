/*
 * Converts ProcessesRes to and from a JSON object with two optional string keys, sharing one
 * nullable string adapter. This adapter never throws for null or absent values, because each
 * missing key simply leaves its property null.
 */
package ru.zalsavel.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProcessesResJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessesRes>() {
    private val options = JsonReader.Options.of("binding", "binding_status")

    /**
     * Typed as String? so that null results from either key pass through unchecked.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "binding")

    override fun fromJson(reader: JsonReader): ProcessesRes? {
        var binding: String? = null
        var bindingStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // With no null checks, {} yields ProcessesRes(null, null), and
                    // {"binding":null} also sets binding to null.
                    binding = stringAdapter.fromJson(reader)
                }
                1 -> {
                    bindingStatus = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ProcessesRes(binding, bindingStatus)
    }

    override fun toJson(writer: JsonWriter, value: ProcessesRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written every time, null values included. How a null is written is left
        // to the string adapter and the writer's settings.
        writer.name("binding")
        stringAdapter.toJson(writer, value.binding)
        writer.name("binding_status")
        stringAdapter.toJson(writer, value.bindingStatus)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(ProcessesRes)")
        return sb.toString()
    }
}
