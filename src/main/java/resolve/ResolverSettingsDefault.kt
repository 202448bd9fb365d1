/*
 * Hands out one shared resolver-settings value to its callers.
 */
package resolve

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings

/** kotlin-reflect's default Java resolver settings. */
object ResolverSettingsDefault {
    /**
     * JvmField lets Java read this as a static field.
     */
    @JvmField
    val instance: JavaResolverSettings = JavaResolverSettings.Default.INSTANCE
}
