package lambdas

import kotlin.jvm.internal.ReflectionFactory

/** Kotlin's reflection entry under the name the compiled Java code reads it by: [factory] makes the KClass of a class. */
object ReflectionSupport {
    @JvmField
    val factory: ReflectionFactory = ReflectionFactory()
}
