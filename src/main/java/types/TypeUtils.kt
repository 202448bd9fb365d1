package types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/** kotlin-reflect's type utilities, under the names the compiled code calls. */
object TypeUtils {
    /** Whether the type or any type inside it matches; the third argument is the visited set, unused. */
    @JvmStatic
    fun contains(type: KotlinType?, predicate: (UnwrappedType) -> Boolean, visited: Any?): Boolean =
        kotlin.reflect.jvm.internal.impl.types.TypeUtils.contains(type, predicate)

    @JvmStatic
    fun makeStarProjection(parameter: TypeParameterDescriptor): TypeProjection =
        kotlin.reflect.jvm.internal.impl.types.TypeUtils.makeStarProjection(parameter)
}
