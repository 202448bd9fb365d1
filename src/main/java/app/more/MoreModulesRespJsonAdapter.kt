/*
 * Reads and writes MoreModulesResp as a JSON object with one key, modules. The list itself goes
 * through the Moshi adapter for a list of nullable MoreModule, which the constructor asks for
 * once. fromJson matches keys against the options table, and toJson writes the same single key.
 */
package app.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.zalsavel.feature_more_impl.data.model.module.MoreModule

class MoreModulesRespJsonAdapter(moshi: Moshi) : JsonAdapter<MoreModulesResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("modules")

    private val modulesAdapter: JsonAdapter<List<MoreModule?>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MoreModule::class.java), emptySet(), "modules")

    /** modules is required: an explicit null or a missing list fails; unknown keys are skipped. */
    override fun fromJson(reader: JsonReader): MoreModulesResp {
        var modules: List<MoreModule?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is modules' place in options. If the key is repeated, the later list
                // replaces the earlier one.
                0 -> modules = modulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules", reader)
                -1 -> {
                    // For an unknown key, the name and its whole value are both skipped, so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, modules is still null here. That case is reported as a
        // missing property, not as an unexpected null.
        return MoreModulesResp(modules ?: throw Util.missingProperty("modules", "modules", reader))
    }

    override fun toJson(writer: JsonWriter, value: MoreModulesResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modules")
        modulesAdapter.toJson(writer, value.modules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MoreModulesResp)"
}
