/*
 * Converts ApiErrorResp to and from JSON. fromJson records which of the five keys appeared in a
 * bit mask. If all appeared, it calls the primary constructor. Otherwise it calls the Kotlin
 * synthetic default-argument constructor, found by reflection and cached, which fills in defaults
 * for the missing ones. toJson always passes all five properties to the writer.
 */
package ru.zalsavel.core.data.api.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApiErrorRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiErrorResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "detail", "event", "fields", "code")

    /**
     * Shared by title, detail and event, and accepts JSON null for each.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfApiErrorFieldRespAdapter: JsonAdapter<List<ApiErrorFieldResp>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiErrorFieldResp::class.java),
            emptySet(), "fields"
        )

    /**
     * Bound to the primitive int type, so a JSON null for code is rejected rather than becoming
     * null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

    @Volatile
    private var constructor: Constructor<ApiErrorResp>? = null

    override fun fromJson(reader: JsonReader): ApiErrorResp {
        var title: String? = null
        var detail: String? = null
        var event: String? = null
        var fields: List<ApiErrorFieldResp>? = null
        var code: Int = 0
        // Starts with all bits set. Each key read clears its own bit (0x01 title through 0x10
        // code), so a set bit marks a property to default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    event = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    fields = nullableListOfApiErrorFieldRespAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    // Unlike the other four, code cannot be null. An explicit null throws
                    // unexpectedNull, while an absent key just keeps 0.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // An unrecognised key is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Once all five keys are read, bits 0x01 to 0x10 are cleared from -1, giving 0xFFFFFFE0,
        // which is -32. Any missing key leaves its bit set and sends control to the else branch.
        reader.endObject()
        // All five properties present: call the primary constructor directly
        return if (mask == -32) {
            ApiErrorResp(
                title = title,
                detail = detail,
                event = event,
                fields = fields,
                code = code
            )
        } else {
            // Missing properties: use the synthetic constructor that fills in defaults
            val localConstructor: Constructor<ApiErrorResp> = this.constructor
                ?: ApiErrorResp::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructor = it }
            // The synthetic constructor takes the five values, then the mask, then a
            // DefaultConstructorMarker slot passed as null. It uses the default wherever the mask
            // bit is set. For example, a body with only "code" gives mask -1 & ~0x10 = -17, so
            // title, detail, event and fields become null and code keeps the parsed value.
            localConstructor.newInstance(title, detail, event, fields, code, mask, null)
        }
    }

    /**
     * All five names are written, but whether null title, detail, event or fields appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiErrorResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("event")
        nullableStringAdapter.toJson(writer, value_.event)
        writer.name("fields")
        nullableListOfApiErrorFieldRespAdapter.toJson(writer, value_.fields)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * Yields "GeneratedJsonAdapter(ApiErrorResp)". The 34 is only the initial builder capacity.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiErrorResp").append(')')
    }
}
