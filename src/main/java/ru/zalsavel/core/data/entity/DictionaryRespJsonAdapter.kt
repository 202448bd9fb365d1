/*
 * Reads and writes DictionaryResp as an object with keys "name", "title" and "options". The
 * strings go through one String adapter. The options array goes through a list adapter that Moshi
 * builds for DictionaryOptionResp, which applies that type's own adapter to each element. All
 * three fields are required: a JSON null throws as soon as it is read, a missing key throws after
 * endObject, and unknown keys are skipped.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DictionaryRespJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "options")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Built from a parameterized MutableList type, so reading yields a MutableList that is passed
     * straight to the List-typed options property.
     */
    private val listOfDictionaryOptionRespAdapter: JsonAdapter<MutableList<DictionaryOptionResp>> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, DictionaryOptionResp::class.java),
            emptySet(),
            "options"
    )

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(DictionaryResp)") }

    override fun fromJson(reader: JsonReader): DictionaryResp {
        var name0: String? = null
        var title0: String? = null
        var options0: MutableList<DictionaryOptionResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow "name", "title" and "options"; -1 covers any other name.
            when (reader.selectName(this.options)) {
                0 -> {
                    name0 = this.stringAdapter.fromJson(reader)

                    if (name0 == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    title0 = this.stringAdapter.fromJson(reader)

                    if (title0 == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    options0 = this.listOfDictionaryOptionRespAdapter.fromJson(reader)

                    // An empty array passes this check and gives an empty options list; only JSON
                    // null fails.
                    if (options0 == null) {
                        throw Util.unexpectedNull("options_", "options", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        if (name0 == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (title0 == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        // Checked after name and title, so {} reports the missing name first.
        if (options0 == null) {
            throw Util.missingProperty("options_", "options", reader)
        }
        return DictionaryResp(
            name = name0,
            title = title0,
            options = options0
        )
    }

    override fun toJson(writer: JsonWriter, resp: DictionaryResp?) {
        NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.").apply {
            if (resp != null) {
                writer.beginObject()
                writer.name("name")
                this@DictionaryRespJsonAdapter.stringAdapter.toJson(writer, resp.name)
                writer.name("title")
                this@DictionaryRespJsonAdapter.stringAdapter.toJson(writer, resp.title)
                writer.name("options")
                // toMutableList copies the List into a new MutableList to match the adapter's
                // declared type, so each write allocates one list.
                this@DictionaryRespJsonAdapter.listOfDictionaryOptionRespAdapter.toJson(writer, resp.options.toMutableList())
                writer.endObject()
            } else {
                throw this
            }
        }
    }
}
