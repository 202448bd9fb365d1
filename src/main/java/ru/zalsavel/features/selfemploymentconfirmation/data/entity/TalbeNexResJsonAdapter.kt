/*
 * Parses and writes TalbeNexRes, a JSON object with four nested objects under messages, sync,
 * changes and abilities. Each nested value goes to its own adapter, taken from the Moshi instance
 * at construction. Because of that, the nested classes' rules apply while this object is read, for
 * example ChangesRes needing both flags. fromJson accepts the keys in any order and skips unknown
 * ones. All four must be present and non-null before a TalbeNexRes is built. toJson writes them
 * back in the fixed order of the option list.
 */
package ru.zalsavel.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TalbeNexResJsonAdapter(moshi: Moshi) : JsonAdapter<TalbeNexRes>() {
    /**
     * Option indices 0 to 3 correspond to these names and to the when branches below.
     */
    private val options = JsonReader.Options.of("messages", "sync", "changes", "abilities")

    /**
     * All four delegates are resolved here, so constructing this adapter fails at once if Moshi
     * cannot supply any of them.
     */
    private val messageResAdapter: JsonAdapter<MessageRes> = moshi.adapter<MessageRes>(MessageRes::class.java, emptySet<Annotation>(), "messages")

    private val syncResAdapter: JsonAdapter<SyncRes> = moshi.adapter<SyncRes>(SyncRes::class.java, emptySet<Annotation>(), "sync")

    private val changesResAdapter: JsonAdapter<ChangesRes> = moshi.adapter<ChangesRes>(ChangesRes::class.java, emptySet<Annotation>(), "changes")

    private val abilitiesResAdapter: JsonAdapter<AbilitiesRes> = moshi.adapter<AbilitiesRes>(AbilitiesRes::class.java, emptySet<Annotation>(), "abilities")

    override fun fromJson(reader: JsonReader): TalbeNexRes? {
        var messages: MessageRes? = null
        var sync: SyncRes? = null
        var changes: ChangesRes? = null
        var abilities: AbilitiesRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A nested parse failure, such as a ChangesRes without fio_was_changed, propagates out
            // of this loop and aborts the whole read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messages = messageResAdapter.fromJson(reader)
                    if (messages == null) {
                        throw Util.unexpectedNull("messages", "messages", reader)
                    }
                }
                1 -> {
                    sync = syncResAdapter.fromJson(reader)
                    if (sync == null) {
                        throw Util.unexpectedNull("sync", "sync", reader)
                    }
                }
                2 -> {
                    changes = changesResAdapter.fromJson(reader)
                    if (changes == null) {
                        throw Util.unexpectedNull("changes", "changes", reader)
                    }
                }
                3 -> {
                    abilities = abilitiesResAdapter.fromJson(reader)
                    if (abilities == null) {
                        throw Util.unexpectedNull("abilities", "abilities", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so a body holding only abilities reports
        // messages as the missing property.
        return TalbeNexRes(
            messages ?: throw Util.missingProperty("messages", "messages", reader),
            sync ?: throw Util.missingProperty("sync", "sync", reader),
            changes ?: throw Util.missingProperty("changes", "changes", reader),
            abilities ?: throw Util.missingProperty("abilities", "abilities", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TalbeNexRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nested adapters write their own object braces, so this method only writes the key names
        // and the outer braces.
        writer.beginObject()
        writer.name("messages")
        messageResAdapter.toJson(writer, value.messages)
        writer.name("sync")
        syncResAdapter.toJson(writer, value.sync)
        writer.name("changes")
        changesResAdapter.toJson(writer, value.changes)
        writer.name("abilities")
        abilitiesResAdapter.toJson(writer, value.abilities)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 = 21 + 17 for "TalbeNexRes" + 1.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(TalbeNexRes)")
        return sb.toString()
    }
}
