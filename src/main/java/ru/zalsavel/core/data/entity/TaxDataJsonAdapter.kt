/*
 * Converts TaxData to and from JSON. fromJson collects binding_id for the constructor, and for
 * error_code, message and status it records both the value and whether the key was seen. After
 * building TaxData from bindingId alone, it assigns only the inherited properties whose keys
 * appeared. toJson writes the four keys in a fixed order. Delegate adapters are obtained from
 * Moshi once and reused.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxData>() {

    /**
     * Position in this list is the index selectName returns. binding_id is 0, so inserting a name
     * earlier shifts every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("binding_id", "error_code", "message", "status")

    /**
     * The boxed Long type lets a JSON null for binding_id decode as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "bindingId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "errorCode"
    )

    private val nullableRequestStatusAdapter: JsonAdapter<RequestStatus?> = moshi.adapter(
        RequestStatus::class.java, emptySet(),
        "status"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TaxData)"

    override fun fromJson(reader: JsonReader): TaxData {
        reader.beginObject()
        var bindingId: Long? = null
        // For input {"binding_id":7,"status":"none"}, bindingId becomes 7 and only statusSet
        // becomes true, so errorCode and message are left as the base class set them and status
        // becomes NONE.
        var errorCodeSet = false
        var errorCode: String? = null
        var messageSet = false
        var message: String? = null
        var statusSet = false
        var status: RequestStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bindingId = nullableLongAdapter.fromJson(reader)
                1 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    status = nullableRequestStatusAdapter.fromJson(reader)
                    statusSet = true
                }
            }
        }
        reader.endObject()
        // The three assignments below happen after construction, because these properties belong
        // to the base class and not to the TaxData constructor.
        val result = TaxData(
            bindingId = bindingId
        )
        if (errorCodeSet) {
            result.errorCode = errorCode
        }
        if (messageSet) {
            result.message = message
        }
        if (statusSet) {
            result.status = status
        }
        return result
    }

    /**
     * Keys are written in the order binding_id, error_code, message, status. Null values are kept
     * or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, data: TaxData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("binding_id")
        nullableLongAdapter.toJson(writer, data.bindingId)
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, data.errorCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, data.message)
        writer.name("status")
        nullableRequestStatusAdapter.toJson(writer, data.status)
        writer.endObject()
    }
}
