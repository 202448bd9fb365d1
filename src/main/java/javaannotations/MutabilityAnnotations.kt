package javaannotations

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNamesKt
import kotlin.reflect.jvm.internal.impl.name.FqName

/** The annotation names that mark a Java collection read-only or mutable. */
object MutabilityAnnotations {
    @JvmField
    val readOnly: Set<FqName> = JvmAnnotationNamesKt.getREAD_ONLY_ANNOTATIONS()

    @JvmField
    val mutable: Set<FqName> = JvmAnnotationNamesKt.getMUTABLE_ANNOTATIONS()
}
