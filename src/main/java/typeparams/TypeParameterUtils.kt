package typeparams

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

object TypeParameterUtils {
    /** The type parameter a type constructor stands for, or null for a class. */
    @JvmStatic
    fun typeParameterOf(constructor: TypeConstructor): TypeParameterDescriptor? =
        constructor.declarationDescriptor as? TypeParameterDescriptor
}
