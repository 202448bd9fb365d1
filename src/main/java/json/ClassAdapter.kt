package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.time.ZonedDateTime

/**
 * The date factory that the support tickets' API and the editor.js content API put on their own Moshi
 * (AppComponent: `ClassAdapter(6)`), which lacks the shared Moshi's java.time adapters: kind 6 reads and writes
 * ZonedDateTime as ISO-8601 text (through [TimeAdapter], null-safe). Other types go to the next factory.
 */
class ClassAdapter(private val kind: Int) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (kind == 6 && type == ZonedDateTime::class.java && annotations.isEmpty()) TimeAdapter(11).nullSafe() else null
}
