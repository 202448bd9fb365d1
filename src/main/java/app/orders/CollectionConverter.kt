/*
 * Turns a read-only built-in collection class into its mutable counterpart: its name is looked up
 * in CollectionMappings, and the result is resolved through the built-ins of the descriptor.
 */
package app.orders

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object CollectionConverter {
    /** The mutable built-in collection class for a read-only one (List to MutableList). */
    @JvmStatic
    fun toMutable(readOnly: ClassDescriptor): ClassDescriptor {
        // Any class with no entry, mutable ones included, throws here instead of giving null.
        val mutableName = CollectionMappings.readOnlyToMutable[DescriptorUtils.getFqName(readOnly)]
            ?: throw IllegalArgumentException("Given class $readOnly is not a read-only collection")
        // Resolving through the given descriptor's own built-ins keeps the result in the same set
        // of built-in classes.
        return DescriptorUtilsKt.getBuiltIns(readOnly).getBuiltInClassByFqName(mutableName)
    }
}
