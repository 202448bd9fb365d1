/*
 * One invoke serves as two different lambdas, chosen by the integer kind fixed at construction.
 * The receiver and captured values are cast to what that kind needs, so a mismatched pairing fails
 * with a ClassCastException, and an unknown kind throws IllegalStateException.
 */
package functions

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.PossiblyExternalAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import signatures.SignatureParts

/**
 * The signature enhancement's lambdas, by kind. Kind 8 gives the qualifiers of a type component by
 * index (predefined ones first); kind 9 tells whether an annotation on a component only warns.
 */
class CaptureLambda(private val receiver: Any?, private val kind: Int, private val captured: Any?) {

    fun invoke(argument: Any?): Any? = when (kind) {
        8 -> {
            val index = argument as Int
            // With index 3, no map entry for 3 and a two-element array, both lookups give null,
            // and the fallback has null for both first values and false for both flags.
            val computed = captured as Array<*>
            (receiver as TypeEnhancementInfo?)?.map?.get(index)
                ?: computed.getOrNull(index) as JavaTypeQualifiers?
                ?: JavaTypeQualifiers(null, null, false, false)
        }
        9 -> forceWarning(receiver as SignatureParts, argument)
        else -> throw IllegalStateException("Unknown lambda kind $kind")
    }

    private fun forceWarning(parts: SignatureParts, annotation: Any?): Boolean {
        // An annotation from the IDE's external annotations always only warns, whatever the mode.
        if (annotation is PossiblyExternalAnnotationDescriptor && annotation.isIdeExternalAnnotation) {
            return true
        }
        val strict = parts.context.components.settings.typeEnhancementImprovementsInStrictMode
        // Otherwise it warns only for a lazily loaded Java annotation outside strict mode that is
        // either newly supported for type use or sits on a type parameter bound.
        return annotation is LazyJavaAnnotationDescriptor && !strict &&
            (annotation.isFreshlySupportedTypeUseAnnotation ||
                parts.applicabilityType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS)
    }
}
