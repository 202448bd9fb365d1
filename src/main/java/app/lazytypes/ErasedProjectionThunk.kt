package app.lazytypes

import app.holder.MultiRoleHolder
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser

/**
 * Kind 0: the erased upper bound of a type parameter of a raw (or argument-less) Java type, computed
 * when the lazy type is first used, by the eraser the Java type resolver holder keeps in extra.
 */
class ErasedProjectionThunk(
    private val holder: MultiRoleHolder,
    private val parameter: TypeParameterDescriptor,
    private val attributes: JavaTypeAttributes,
    private val constructor: TypeConstructor,
    private val javaType: JavaClassifierType,
    private val kind: Int
) : () -> KotlinType {
    override fun invoke(): KotlinType {
        val eraser = holder.extra as TypeParameterUpperBoundEraser
        val erasureAttributes = attributes
            .withDefaultType(constructor.declarationDescriptor?.defaultType)
            .markIsRaw(javaType.isRaw)
        return eraser.getErasedUpperBound(parameter, erasureAttributes)
    }
}
