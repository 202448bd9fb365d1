/*
 * Hands Kotlin reflection's internal type machinery a star projection for a type parameter,
 * passing the erasure attributes unchanged to TypeUtils.makeStarProjection.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

object StarProjections {
    /** `*` in place of an argument for this type parameter. */
    @JvmStatic
    fun starProjection(parameter: TypeParameterDescriptor, attributes: ErasureTypeAttributes): TypeProjection =
        TypeUtils.makeStarProjection(parameter, attributes)
}
