/*
 * Reads and writes BelvaViaResp for Moshi. fromJson matches each key by its index in a fixed table
 * and reads values through a shared string adapter and a list adapter. It builds the object only
 * after the whole JSON object is consumed and all three fields are present. An explicit null fails
 * as soon as it is read, and unknown keys are skipped. toJson writes the three keys in a fixed
 * order.
 */
package ru.zalsavel.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import util.HashUtils

class BelvaViaRespJsonAdapter(moshi: Moshi) : JsonAdapter<BelvaViaResp>() {
    /**
     * selectName returns an index into this table, so the when branches depend on its order:
     * "name" is 0, "title" 1, "options" 2.
     */
    private val optionsNames: JsonReader.Options = JsonReader.Options.of("name", "title", "options")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Built from a parameterized MutableList<EmploymentOptionRes> type, so each element is read
     * through whatever adapter Moshi resolves for EmploymentOptionRes.
     */
    private val listAdapter: JsonAdapter<List<EmploymentOptionRes>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, EmploymentOptionRes::class.java),
        emptySet(),
        "options"
    )

    override fun fromJson(reader: JsonReader): BelvaViaResp {
        reader.beginObject()
        var name: String? = null
        var title: String? = null
        var options: List<EmploymentOptionRes>? = null
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(optionsNames)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                2 -> options = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("options_", "options", reader)

                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here as missing, separately from an explicit null, which
        // already failed inside the loop; for example, {"name":"a","title":"b"} gets this far and
        // then throws for options.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (options == null) {
            throw Util.missingProperty("options_", "options", reader)
        }
        return BelvaViaResp(name, title, options)
    }

    override fun toJson(writer: JsonWriter, value: BelvaViaResp?) {
        // Null is rejected; a caller that needs to write null has to use the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("options")
        listAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    override fun toString(): String = HashUtils.sizedString(0x24, "GeneratedJsonAdapter(BelvaViaResp)", "toString(...)")
}
