/*
 * Exposes kotlin-reflect's predefined JDK method enhancement table as a static field for Java
 * callers.
 */
package enhancement

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo

/** kotlin-reflect's known nullability of JDK methods, by JVM signature. */
object PredefinedEnhancements {
    /**
     * Keyed by JVM method signature and read once when the object initializes.
     */
    @JvmField
    val bySignature: Map<String, PredefinedFunctionEnhancementInfo> =
        PredefinedEnhancementInfoKt.getPREDEFINED_FUNCTION_ENHANCEMENT_INFO_BY_SIGNATURE()
}
