package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime

/**
 * The java.time adapters the DI registers on the app's Moshi, told apart by [kind]: 9 = LocalDate, 10 =
 * LocalDateTime, 11 = ZonedDateTime, each read from and written as its ISO-8601 text.
 */
class TimeAdapter(private val kind: Int) : JsonAdapter<Any>() {

    override fun fromJson(reader: JsonReader): Any {
        val text = reader.nextString()
        return when (kind) {
            9 -> LocalDate.parse(text)
            10 -> LocalDateTime.parse(text)
            else -> ZonedDateTime.parse(text)
        }
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        writer.value(value?.toString())
    }
}
