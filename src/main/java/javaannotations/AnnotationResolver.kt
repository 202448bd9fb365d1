package javaannotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Reads the names of the annotations on a Java signature, through kotlin-reflect's type-qualifier
 * resolver and the type-enhancement settings it works with.
 */
open class AnnotationResolver(
    @JvmField val resolver: AnnotationTypeQualifierResolver,
    @JvmField val state: JavaTypeEnhancementState
) {
    fun fqNameOf(annotation: Any?): FqName? = (annotation as AnnotationDescriptor).fqName
}
