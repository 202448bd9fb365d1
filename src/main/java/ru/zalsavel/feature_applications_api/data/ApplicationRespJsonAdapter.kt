/*
 * Converts ApplicationResp to and from JSON by matching each of its thirteen keys. fromJson walks
 * the object once, storing each recognised value in a local, skipping unknown keys and rejecting
 * an explicit null in a required field. After the object ends it builds the record, throwing for
 * any required key never seen. toJson writes every key in a fixed order, handing each value to an
 * adapter obtained from the Moshi instance given to the constructor.
 */
package ru.zalsavel.feature_applications_api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.zalsavel.core.data.entity.IconResp
import java.math.BigDecimal
import java.time.LocalDateTime

class ApplicationRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationResp>() {
    /**
     * The index of each name here is the number matched in fromJson's when, so reordering this
     * list without reordering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "icon",
        "title", "error", "error_reason", "receipt", "descriptions",
        "amount", "theme", "from", "to", "created_at")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by type, title, descriptions and theme; a null it returns is treated as an error by
     * the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val iconRespAdapter: JsonAdapter<IconResp> = moshi.adapter(IconResp::class.java, emptySet(),
            "icon")

    /**
     * Same String type, but used where null is allowed, for error and errorReason.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "error")

    private val receiptRespAdapter: JsonAdapter<ApplicationResp.ReceiptResp?> = moshi.adapter(ApplicationResp.ReceiptResp::class.java, emptySet(), "receipt")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    /**
     * One adapter serves both from and to.
     */
    private val accountRespAdapter: JsonAdapter<ApplicationResp.AccountResp?> = moshi.adapter(ApplicationResp.AccountResp::class.java, emptySet(), "fromAccount")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): ApplicationResp {
        // Null here means the key has not been seen yet; a repeated key simply overwrites the
        // earlier value.
        var id: Long? = null
        var type: String? = null
        var icon: IconResp? = null
        var title: String? = null
        var error: String? = null
        var errorReason: String? = null
        var receipt: ApplicationResp.ReceiptResp? = null
        var descriptions: String? = null
        var amount: BigDecimal? = null
        var theme: String? = null
        var from: ApplicationResp.AccountResp? = null
        var to: ApplicationResp.AccountResp? = null
        var date: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name outside options gives -1; the name and its whole value, even a nested
                    // object, are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required field: a null result throws via unexpectedNull, naming both the
                    // property and its JSON key.
                    id = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id",
                                reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type",
                                reader)
                }
                2 -> {
                    icon = iconRespAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("icon", "icon",
                                    reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title",
                                reader)
                }
                // Optional fields keep whatever the adapter returns, including null, and stay null
                // when their key is absent.
                4 -> error = nullableStringAdapter.fromJson(reader)
                5 -> errorReason = nullableStringAdapter.fromJson(reader)
                6 -> receipt = receiptRespAdapter.fromJson(reader)
                7 -> {
                    descriptions = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("descriptions", "descriptions",
                                    reader)
                }
                8 -> {
                    amount = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amount", "amount",
                                    reader)
                }
                9 -> {
                    theme = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("theme", "theme",
                                reader)
                }
                10 -> from = accountRespAdapter.fromJson(reader)
                11 -> to = accountRespAdapter.fromJson(reader)
                12 -> {
                    // The property is date but the JSON key is created_at, so errors name both.
                    date = localDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("date", "created_at",
                                    reader)
                }
            }
        }
        reader.endObject()
        // Required values still null here were never present in the input, so missingProperty
        // throws; for example, an object lacking amount fails even if every other key is valid.
        return ApplicationResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            error = error,
            errorReason = errorReason,
            receipt = receipt,
            descriptions = descriptions ?: throw Util.missingProperty("descriptions", "descriptions", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
            fromAccount = from,
            toAccount = to,
            date = date ?: throw Util.missingProperty("date", "created_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplicationResp?) {
        // A null record cannot be written directly; callers that want null output must wrap the
        // adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, optional ones included, in the same order as the options list.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("icon")
        iconRespAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("error_reason")
        nullableStringAdapter.toJson(writer, value_.errorReason)
        writer.name("receipt")
        receiptRespAdapter.toJson(writer, value_.receipt)
        writer.name("descriptions")
        stringAdapter.toJson(writer, value_.descriptions)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value_.amount)
        writer.name("theme")
        stringAdapter.toJson(writer, value_.theme)
        writer.name("from")
        accountRespAdapter.toJson(writer, value_.fromAccount)
        writer.name("to")
        accountRespAdapter.toJson(writer, value_.toAccount)
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    /**
     * The capacity 37 equals the built length: 21 for the prefix, 15 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApplicationResp").append(')')
    }
}
