package app.nullability

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNamesKt
import kotlin.reflect.jvm.internal.impl.name.FqName

object NullabilityNames {
    /** The annotations that say a Java type may or may not be null (JetBrains, Android, JSR-305 ...). */
    @JvmField
    val annotationFqNames: Set<FqName> =
        JvmAnnotationNamesKt.getNULLABLE_ANNOTATIONS() + JvmAnnotationNamesKt.getNOT_NULL_ANNOTATIONS()
}
