package reflection

import kotlin.jvm.internal.ReflectionFactory

/** The factory that turns Java classes into Kotlin class references. */
object Reflection {
    @JvmField
    val factory = ReflectionFactory()
}
