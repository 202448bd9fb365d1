package signatures

import enhancement.TypeAndDefaults
import javaannotations.QualifierResolver
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

/**
 * One place in a Java signature whose type is being enhanced: the annotated container (method,
 * parameter, field), whether the position is covariant, the resolver context and what kind of
 * position it is.
 */
class SignatureParts(
    @JvmField val typeContainer: Annotated?,
    @JvmField val isCovariant: Boolean,
    @JvmField val context: LazyJavaResolverContext,
    @JvmField val applicabilityType: AnnotationQualifierApplicabilityType
) {
    /** Raw types keep their arguments as they are, except for type parameter bounds. */
    @JvmField
    val skipRawTypeArguments: Boolean = applicabilityType != AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS

    fun annotationResolver(): QualifierResolver = QualifierResolver(
        context.components.annotationTypeQualifierResolver, context.components.javaTypeEnhancementState
    )

    /**
     * The type and its arguments in depth-first order, each with the default qualifiers its own and
     * its enclosing annotations put in force.
     */
    fun toIndexed(type: KotlinTypeMarker): List<TypeAndDefaults> {
        val resolver = context.components.annotationTypeQualifierResolver
        fun defaultsFor(kotlinType: KotlinType, outer: JavaTypeQualifiersByElementType?) =
            resolver.extractAndMergeDefaultQualifiers(outer, kotlinType.annotations)

        val head = type as KotlinType
        val result = ArrayList<TypeAndDefaults>()
        fun walk(entry: TypeAndDefaults) {
            result.add(entry)
            val entryType = entry.type ?: return
            if (skipRawTypeArguments && entryType.unwrap() is RawType) return
            val parameters = entryType.constructor.parameters
            for ((parameter, argument) in parameters.zip(entryType.arguments)) {
                if (argument.isStarProjection) {
                    walk(TypeAndDefaults(null, entry.defaultQualifiers, parameter))
                } else {
                    val argumentType = argument.type
                    walk(TypeAndDefaults(argumentType, defaultsFor(argumentType, entry.defaultQualifiers), parameter))
                }
            }
        }
        walk(TypeAndDefaults(head, defaultsFor(head, context.defaultTypeQualifiers), null))
        return result
    }

    companion object {
        /**
         * For a type parameter of a Java declaration: NULLABLE when every bound is nullable,
         * NOT_NULL when one is not; null when the bounds say nothing.
         */
        @JvmStatic
        fun boundsNullability(parameter: TypeParameterDescriptor): NullabilityQualifierWithMigrationStatus? {
            if (parameter !is LazyJavaTypeParameterDescriptor) {
                return null
            }
            val bounds = parameter.upperBounds
            if (bounds.all { KotlinTypeKt.isError(it) }) {
                return null
            }
            val enhancedBounds = when {
                bounds.any { nullabilityOf(it) != null } -> bounds
                bounds.any { TypeWithEnhancementKt.getEnhancement(it) != null } -> bounds.mapNotNull { TypeWithEnhancementKt.getEnhancement(it) }
                else -> return null
            }
            val qualifier = if (enhancedBounds.all { TypeUtils.isNullableType(it) }) {
                NullabilityQualifier.NULLABLE
            } else {
                NullabilityQualifier.NOT_NULL
            }
            return NullabilityQualifierWithMigrationStatus(qualifier, enhancedBounds !== bounds)
        }

        /** NULLABLE when even the lower bound is nullable, NOT_NULL when even the upper is not. */
        @JvmStatic
        fun nullabilityOf(type: KotlinTypeMarker): NullabilityQualifier? {
            val kotlinType = type as KotlinType
            return when {
                FlexibleTypesKt.lowerIfFlexible(kotlinType).isMarkedNullable -> NullabilityQualifier.NULLABLE
                !FlexibleTypesKt.upperIfFlexible(kotlinType).isMarkedNullable -> NullabilityQualifier.NOT_NULL
                else -> null
            }
        }

        /** The name of the class a type stands for, or null for a type parameter. */
        @JvmStatic
        fun fqNameOf(type: KotlinTypeMarker): FqNameUnsafe? =
            TypeUtils.getClassDescriptor(type as KotlinType)?.let { DescriptorUtils.getFqName(it) }
    }
}
