package javaannotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus

/** Finds the nullability that an annotation (or the annotation it nicknames) gives a type. */
class QualifierResolver(
    resolver: AnnotationTypeQualifierResolver,
    state: JavaTypeEnhancementState
) : AnnotationResolver(resolver, state) {

    /** The nullability the annotation states, or null when it states none. */
    fun nullabilityOf(annotation: Any?, forceWarning: Boolean): NullabilityQualifierWithMigrationStatus? =
        resolver.extractNullability(listOf(annotation as AnnotationDescriptor)) { forceWarning }

    /** The type-qualifier annotation that this annotation is a nickname of, or null. */
    fun resolveNickname(annotation: Any?): AnnotationDescriptor? =
        resolver.resolveTypeQualifierAnnotation(annotation as AnnotationDescriptor)

    /** The report level the settings give this annotation's name, or null for the global level. */
    fun reportLevelOf(annotation: Any?): ReportLevel? {
        val fqName = fqNameOf(annotation) ?: return null
        return state.jsr305.userDefinedLevelForSpecificAnnotation[fqName]
    }
}
