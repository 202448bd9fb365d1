package app.support

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Helpers that the compiled code calls as statics. */
object SupportFunctions {
    /** kotlin-reflect's type attributes that carry these annotations. */
    @JvmStatic
    fun toTypeAttributes(annotations: Annotations): TypeAttributes = TypeAttributesKt.toDefaultAttributes(annotations)

    /** Runs the block in [context] and hands back its value. */
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
