/*
 * Reads and writes AbilitiesRes as a JSON object through one nullable Boolean adapter. Nothing is
 * required: absent keys, null values and unknown keys are all accepted, and any field not supplied
 * stays null.
 */
package ru.zalsavel.core_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AbilitiesResJsonAdapter(moshi: Moshi) :
    JsonAdapter<AbilitiesRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "self_employed_offer", "can_delete"
    )

    /**
     * javaObjectType selects the boxed Boolean, so this adapter accepts JSON null and returns null
     * instead of throwing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "showTalbeNexOffer"
    )

    override fun fromJson(reader: JsonReader): AbilitiesRes {
        var showTalbeNexOffer: Boolean? = null
        var canDelete: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check is made here. If a key appears twice, the later value replaces the
                // earlier one.
                0 -> showTalbeNexOffer = booleanAdapter.fromJson(reader)
                1 -> canDelete = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields in a
                    // response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AbilitiesRes(
            showTalbeNexOffer,
            canDelete
        )
    }

    /**
     * Only the whole object may not be null; each field may still be null.
     */
    override fun toJson(writer: JsonWriter, value: AbilitiesRes?) {
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("self_employed_offer")
        // A null field is passed on unchanged. Whether its key then appears as null or is left out
        // depends on the writer's serializeNulls setting.
        booleanAdapter.toJson(writer, value.showTalbeNexOffer)

        writer.name("can_delete")
        booleanAdapter.toJson(writer, value.canDelete)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AbilitiesRes)"
    }
}
