package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactsModuleRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactsModuleResp>() {

    /**
     * Order fixes the indices selectName returns: 0 is "title", 1 is "is_active", 2 is "type",
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(
        reader: JsonReader
    ): ContactsModuleResp {
        reader.beginObject()
        var title: String? = null
        var isActive: Boolean?
        isActive = null
        var type: String?
        type = null
        while (reader.hasNext()) {
            // A name not in options yields -1; skipName and skipValue then drop both key and
            // value, so extra fields never fail parsing.
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                // An explicit JSON null for is_active or type throws here, while a null title is
                // kept as null.
                1 -> isActive = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active",
                        reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object is read, so a key that never appeared fails with
        // missingProperty. An empty object {} fails on is_active first.
        if (isActive == null) {
            throw Util.missingProperty("isActive", "is_active", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return ContactsModuleResp(
                title = title,
                isActive = isActive,
                type = type
                )
    }

    override fun toJson(
        writer: JsonWriter,
        contactsModuleResp: ContactsModuleResp?
    ) {
        if (contactsModuleResp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The title key is always emitted; with a null title, whether it appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("title")
        titleAdapter.toJson(writer, contactsModuleResp.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, contactsModuleResp.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, contactsModuleResp.type)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(ContactsModuleResp)") }
    }
}
