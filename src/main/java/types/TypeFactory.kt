/*
 * Static wrappers over KotlinTypeFactory, callable from Java without a companion reference.
 */
package types

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/** Builds kotlin-reflect types (through KotlinTypeFactory). */
object TypeFactory {
    /**
     * Joins a lower and an upper bound into one flexible type.
     */
    @JvmStatic
    fun flexibleType(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType =
        KotlinTypeFactory.flexibleType(lowerBound, upperBound)

    /**
     * The arguments arrive untyped and each is cast to TypeProjection, so a non-projection element
     * throws ClassCastException before the type is built.
     */
    @JvmStatic
    fun simpleType(
        attributes: TypeAttributes,
        constructor: TypeConstructor,
        arguments: List<*>,
        nullable: Boolean
    ): SimpleType = KotlinTypeFactory.simpleType(attributes, constructor, arguments.map { it as TypeProjection }, nullable)
}
