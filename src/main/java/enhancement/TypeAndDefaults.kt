package enhancement

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * One component of a type in depth-first order: the type (null for a star projection), the default
 * qualifiers in force there, and the type parameter it is an argument for (null for the head).
 */
class TypeAndDefaults(
    @JvmField val type: KotlinType?,
    @JvmField val defaultQualifiers: JavaTypeQualifiersByElementType?,
    @JvmField val typeParameter: TypeParameterDescriptor?
)
