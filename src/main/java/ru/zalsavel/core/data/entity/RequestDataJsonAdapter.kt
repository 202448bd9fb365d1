/*
 * Maps RequestData to and from JSON. The constructor takes only id, so fromJson first builds the
 * object and then assigns error_code, message and status to the base-class properties of the
 * result. Each of those three has a flag, so a property is assigned only when its key was present.
 * toJson writes all four keys in a fixed order. The Long, String and RequestStatus adapters are
 * resolved once from the Moshi instance.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestData>() {

    /**
     * Indices 0 to 3 here match the when branches: 0 is id and 3 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "error_code", "message", "status")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "id"
    )

    /**
     * This one string adapter reads and writes both error_code and message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "errorCode"
    )

    private val nullableRequestStatusAdapter: JsonAdapter<RequestStatus?> = moshi.adapter(
        RequestStatus::class.java, emptySet(),
        "status"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RequestData)"

    override fun fromJson(reader: JsonReader): RequestData {
        reader.beginObject()
        var id: Long? = null
        // The flags separate a missing key from a key that is present with a null value.
        // {"message":null} assigns null to message, while a body with no message key leaves
        // message as the base class set it.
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
                0 -> id = nullableLongAdapter.fromJson(reader)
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
        // Only id goes through the constructor. The other three values are assigned afterwards,
        // because they are properties of the base class.
        val result = RequestData(
            id = id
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
     * All four keys are written even when their values are null. Whether the nulls appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, data: RequestData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, data.id)
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, data.errorCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, data.message)
        writer.name("status")
        nullableRequestStatusAdapter.toJson(writer, data.status)
        writer.endObject()
    }
}
