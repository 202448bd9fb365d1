package ru.zalsavel.feature_acquiring_impl.data.model

import fb.d0_2
import fb.l0_2
import fb.t_2
import fb.w_2
import fb.x_2
import hb.f_2

public class AcquiringTerminalInfoRespJsonAdapter : t_2<AcquiringTerminalInfoResp> {
    private val options: w_2

    private val longAdapter: t_2<Long>

    private val stringAdapter: t_2<String>

    public constructor(moshi: l0_2) : super() {
        // The order fixes the branch numbers in fromJson: id is 0, key is 1 and public_key is 2.
        this.options = w_2.a("id", "key", "public_key")
        // javaPrimitiveType of Long is never null, so this !! cannot throw.
        this.longAdapter = moshi.b(Long::class.javaPrimitiveType!!, emptySet(),
                "terminalId")
        // One String adapter serves both terminalKey and publicKey.
        this.stringAdapter = moshi.b(String::class.java, emptySet(),
                "terminalKey")
    }

    /**
     * 47 = 21 for the prefix + 25 for the class name + 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AcquiringTerminalInfoResp").append(')')
    }

    public override fun fromJson(reader: x_2): AcquiringTerminalInfoResp {
        var terminalId: Long? = null
        var terminalKey: String? = null
        var publicKey: String? = null
        reader.b()
        while (reader.i()) {
            when (reader.N(options)) {
                0 -> {
                    terminalId = longAdapter.fromJson(reader)
                    // An explicit null for any key throws at once, and the remaining keys are not
                    // read.
                    if (terminalId == null) {
                        throw f_2.m("terminalId", "id",
                                reader)
                    }
                }
                1 -> {
                    terminalKey = stringAdapter.fromJson(reader)
                    if (terminalKey == null) {
                        throw f_2.m("terminalKey", "key",
                                reader)
                    }
                }
                2 -> {
                    publicKey = stringAdapter.fromJson(reader)
                    if (publicKey == null) {
                        throw f_2.m("publicKey", "public_key",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.R()
                    reader.S()
                }
            }
        }
        reader.f()
        // Checks run in field order, so when several keys are missing only terminalId is reported.
        if (terminalId == null) {
            throw f_2.g("terminalId", "id", reader)
        }
        if (terminalKey == null) {
            throw f_2.g("terminalKey", "key",
                    reader)
        }
        if (publicKey == null) {
            throw f_2.g("publicKey", "public_key",
                    reader)
        }
        return AcquiringTerminalInfoResp(
            terminalId = terminalId,
            terminalKey = terminalKey,
            publicKey = publicKey
        )
    }

    public override fun toJson(writer: d0_2, value_: AcquiringTerminalInfoResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written as id, key and public_key, the same names fromJson accepts.
        writer.b()
        writer.j("id")
        longAdapter.toJson(writer, value_.terminalId)
        writer.j("key")
        stringAdapter.toJson(writer, value_.terminalKey)
        writer.j("public_key")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.g()
    }
}
