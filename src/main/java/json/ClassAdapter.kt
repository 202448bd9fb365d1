package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * The factory the support tickets' API and the editor.js content API put after their own adapters on their own Moshi
 * (AppComponent: `ClassAdapter(6)`): kind 6 is the reflective adapter of Kotlin classes (moshi-kotlin's
 * KotlinJsonAdapterFactory), which reads and writes the answers' classes that have no adapter of their own, e.g. the
 * write side of the tickets' paged lists whose read side DalvolioAdapter gives.
 */
class ClassAdapter(private val kind: Int) : JsonAdapter.Factory {
    private val reflective = KotlinJsonAdapterFactory()

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (kind == 6) reflective.create(type, annotations, moshi) else null
}
