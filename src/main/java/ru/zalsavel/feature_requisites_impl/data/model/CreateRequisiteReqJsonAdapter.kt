/*
 * Reads and writes a requisite-creation body as JSON, with both directions indexing the same key
 * list. fromJson keeps the seven optional text fields in array slots numbered by their key index.
 * toJson walks those fields in key order and takes each name from options at the matching offset.
 * So the key list, the array and the constructor arguments must stay in step.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateRequisiteReqJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRequisiteReq>() {
    /**
     * The key order fixes the indices matched in fromJson and written in toJson.
     */
    private val options: Options = Options.of(
        "is_default", "type_id", "bank_name", "name", "correspondent_account",
        "account_name", "bik", "account", "comment", "card"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_default")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type_id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bank_name")

    private val cardAdapter: JsonAdapter<CreateRequisiteReq.CardReq?> =
        moshi.adapter(CreateRequisiteReq.CardReq::class.java, emptySet(), "card")

    override fun fromJson(reader: JsonReader): CreateRequisiteReq {
        var isDefault: Boolean? = null
        var typeId: Int? = null
        // Sized to all ten keys so that a text key's index can be used directly; slots 0, 1 and 9
        // stay unused.
        val texts = arrayOfNulls<String>(options.strings().size)
        var card: CreateRequisiteReq.CardReq? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // type_id is the only field that throws on a JSON null or when absent; is_default,
            // card and the texts accept null and stay null when missing. Example:
            // {"type_id":1,"bik":"x","extra":0} puts "x" in texts[6], skips extra, and yields a
            // body with only type_id and bik set.
            when (val index = reader.selectName(options)) {
                0 -> isDefault = booleanAdapter.fromJson(reader)
                1 -> typeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_id", "type_id", reader)
                9 -> card = cardAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> texts[index] = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CreateRequisiteReq(
            is_default = isDefault,
            type_id = typeId ?: throw Util.missingProperty("type_id", "type_id", reader),
            bank_name = texts[2],
            name = texts[3],
            correspondent_account = texts[4],
            account_name = texts[5],
            bik = texts[6],
            account = texts[7],
            comment = texts[8],
            card = card
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateRequisiteReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val texts = arrayOf(value.bank_name, value.name, value.correspondent_account, value.account_name,
            value.bik, value.account, value.comment)
        writer.beginObject()
        writer.name("is_default")
        booleanAdapter.toJson(writer, value.is_default)
        writer.name("type_id")
        intAdapter.toJson(writer, value.type_id)
        // Index i maps to key i + 2, so i = 0 writes bank_name and i = 6 writes comment; null
        // fields are passed to the adapter as null.
        texts.forEachIndexed { i, text ->
            writer.name(options.strings()[i + 2])
            stringAdapter.toJson(writer, text)
        }
        writer.name("card")
        cardAdapter.toJson(writer, value.card)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateRequisiteReq)"
}
