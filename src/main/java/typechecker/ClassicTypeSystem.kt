/*
 * Each operation casts its marker to KotlinType, so any other marker implementation fails with
 * ClassCastException. The private constructor leaves one shared instance.
 */
package typechecker

import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

/** The type operations of the descriptor-based type system that the signature enhancement uses. */
class ClassicTypeSystem private constructor() {
    fun typeConstructorOf(type: KotlinTypeMarker): TypeConstructor = (type as KotlinType).constructor

    /**
     * For a flexible type, lowerBound and upperBound give its two bounds; for a non-flexible type
     * both return the type itself.
     */
    fun lowerBound(type: KotlinTypeMarker): SimpleType = FlexibleTypesKt.lowerIfFlexible(type as KotlinType)

    fun upperBound(type: KotlinTypeMarker): SimpleType = FlexibleTypesKt.upperIfFlexible(type as KotlinType)

    /**
     * unwrap removes wrappers first, so a wrapped definitely-not-null type still counts.
     */
    fun isDefinitelyNotNull(type: KotlinTypeMarker): Boolean = (type as KotlinType).unwrap() is DefinitelyNotNullType

    companion object {
        @JvmField
        val instance = ClassicTypeSystem()
    }
}
