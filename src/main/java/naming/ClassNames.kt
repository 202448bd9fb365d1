package naming

import kotlin.jvm.internal.ReflectionFactory

/** Writes class names into messages. */
object ClassNames {
    /** Appends the Kotlin name of the class, as "class X" reads in Kotlin. */
    @JvmStatic
    fun append(factory: ReflectionFactory, type: Class<*>, builder: StringBuilder): StringBuilder =
        builder.append(factory.getOrCreateKotlinClass(type))
}
