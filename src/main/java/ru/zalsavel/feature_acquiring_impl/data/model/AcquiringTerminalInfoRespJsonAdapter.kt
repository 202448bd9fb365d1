/*
 * Converts AcquiringTerminalInfoResp to and from JSON for Moshi, mapping the keys id, key and
 * public_key onto terminalId, terminalKey and publicKey. fromJson dispatches each name by its
 * index in options and holds the values in nullable locals. It builds the object only after
 * endObject, once all three values are present. toJson writes them back in the same key order.
 * Both string fields go through the single stringAdapter.
 */
package ru.zalsavel.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonWriter as d0_2
import com.squareup.moshi.Moshi as l0_2
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as w_2
import com.squareup.moshi.JsonReader as x_2
import com.squareup.moshi.internal.Util

public class AcquiringTerminalInfoRespJsonAdapter : t_2<AcquiringTerminalInfoResp> {
    private val options: w_2

    private val longAdapter: t_2<Long>

    private val stringAdapter: t_2<String>

    public constructor(moshi: l0_2) : super() {
        // Order must match the branches in fromJson: 0 id, 1 key, 2 public_key; reordering would
        // put values into the wrong fields.
        this.options = w_2.of("id", "key", "public_key")
        this.longAdapter = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
                "terminalId")
        // Created for terminalKey but also used for publicKey.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(),
                "terminalKey")
    }

    /**
     * 47 fits exactly: 21, plus the 25-character class name, plus 1.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AcquiringTerminalInfoResp").append(')')
    }

    public override fun fromJson(reader: x_2): AcquiringTerminalInfoResp {
        var terminalId: Long? = null
        var terminalKey: String? = null
        var publicKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    terminalId = longAdapter.fromJson(reader)
                    // A null result throws at once, naming the property and the JSON key, here
                    // terminalId and id.
                    if (terminalId == null) {
                        throw Util.unexpectedNull("terminalId", "id",
                                reader)
                    }
                }
                1 -> {
                    terminalKey = stringAdapter.fromJson(reader)
                    if (terminalKey == null) {
                        throw Util.unexpectedNull("terminalKey", "key",
                                reader)
                    }
                }
                2 -> {
                    publicKey = stringAdapter.fromJson(reader)
                    if (publicKey == null) {
                        throw Util.unexpectedNull("publicKey", "public_key",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes nested values whole, so the next name read lines up.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked in this order, so with key and public_key both absent the error names
        // terminalKey.
        if (terminalId == null) {
            throw Util.missingProperty("terminalId", "id", reader)
        }
        if (terminalKey == null) {
            throw Util.missingProperty("terminalKey", "key",
                    reader)
        }
        if (publicKey == null) {
            throw Util.missingProperty("publicKey", "public_key",
                    reader)
        }
        return AcquiringTerminalInfoResp(
            terminalId = terminalId,
            terminalKey = terminalKey,
            publicKey = publicKey
        )
    }

    public override fun toJson(writer: d0_2, value_: AcquiringTerminalInfoResp?) {
        // Null is refused; wrap the adapter with nullSafe to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.terminalId)
        writer.name("key")
        stringAdapter.toJson(writer, value_.terminalKey)
        writer.name("public_key")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.endObject()
    }
}
