package runtime

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt

object Intrinsics {
    /** The context with the default type qualifiers that these annotations put in force. */
    @JvmStatic
    fun copyWithQualifiers(context: LazyJavaResolverContext, annotations: Annotations): LazyJavaResolverContext =
        ContextKt.copyWithNewDefaultTypeQualifiers(context, annotations)
}
