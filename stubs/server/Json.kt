// Part of the wallet server stand-in (see WalletServer.kt): JSON text to and from plain values, through Moshi.
package stubs.server

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import okio.Buffer

/** JSON as plain values: mutable maps and lists, strings, numbers (Long when integral, else Double), booleans, null. */
object Json {
    fun parse(text: String): Any? = read(JsonReader.of(Buffer().writeUtf8(text)))

    fun write(value: Any?): String {
        val buffer = Buffer()
        JsonWriter.of(buffer).use {
            it.serializeNulls = true
            write(it, value)
        }
        return buffer.readUtf8()
    }

    /** A value as text, for comparing ids that may come as numbers or strings. */
    fun text(value: Any?): String? = when (value) {
        null -> null
        is Double -> if (value == Math.floor(value) && !value.isInfinite()) value.toLong().toString() else value.toString()
        else -> value.toString()
    }

    private fun read(reader: JsonReader): Any? = when (reader.peek()) {
        JsonReader.Token.BEGIN_OBJECT -> {
            val map = linkedMapOf<String, Any?>()
            reader.beginObject()
            while (reader.hasNext()) map[reader.nextName()] = read(reader)
            reader.endObject()
            map
        }
        JsonReader.Token.BEGIN_ARRAY -> {
            val list = mutableListOf<Any?>()
            reader.beginArray()
            while (reader.hasNext()) list += read(reader)
            reader.endArray()
            list
        }
        JsonReader.Token.STRING -> reader.nextString()
        // Integral numbers come back as Long here, whereas Moshi's own JsonReader.readJsonValue
        // gives every number as a Double.
        JsonReader.Token.NUMBER -> {
            val number = reader.nextString()
            number.toLongOrNull() ?: number.toDouble()
        }
        JsonReader.Token.BOOLEAN -> reader.nextBoolean()
        JsonReader.Token.NULL -> reader.nextNull<Any>()
        else -> throw IllegalStateException("Unexpected JSON at ${reader.path}")
    }

    private fun write(writer: JsonWriter, value: Any?) {
        // Unlike Moshi's JsonWriter.jsonValue, which throws on unsupported types, this writes
        // enums by name and any other value as its toString() text.
        when (value) {
            null -> writer.nullValue()
            is Map<*, *> -> {
                writer.beginObject()
                value.forEach { (k, v) ->
                    writer.name(k.toString())
                    write(writer, v)
                }
                writer.endObject()
            }
            is Iterable<*> -> {
                writer.beginArray()
                value.forEach { write(writer, it) }
                writer.endArray()
            }
            is Array<*> -> write(writer, value.asList())
            is Boolean -> writer.value(value)
            is Double -> if (value == Math.floor(value) && !value.isInfinite()) writer.value(value.toLong()) else writer.value(value)
            is Float -> write(writer, value.toDouble())
            is Number -> writer.value(value)
            is Enum<*> -> writer.value(value.name)
            else -> writer.value(value.toString())
        }
    }
}
