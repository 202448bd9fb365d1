/*
 * Finds the class that declares a Kotlin reflection descriptor, walking outward past companion
 * objects, and gives a half-open int range whose cursor hands out each index once.
 */
package helpers

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object KotlinHelpers {
    /** The class that declares a member, or null for a top-level one. */
    @JvmStatic
    fun containingClass(descriptor: DeclarationDescriptor): ClassDescriptor? {
        var container = descriptor.containingDeclaration
        while (container != null) {
            // Companion objects are skipped, so a member of a companion reports the class that
            // encloses that companion.
            if (container is ClassDescriptor && !DescriptorUtils.isCompanionObject(container)) {
                return container
            }
            container = container.containingDeclaration
        }
        return null
    }

    /** The indices from start up to, not including, end. */
    @JvmStatic
    fun until(start: Int, end: Int): IndexRange = IndexRange(start, end)

    class IndexRange(private val start: Int, private val end: Int) {
        fun iterator(): Cursor = Cursor(start, end)
    }

    class Cursor(private var next: Int, private val end: Int) {
        val hasNext: Boolean get() = next < end

        fun nextInt(): Int {
            // Past the end it throws: for until(2, 4), the calls return 2, then 3, then throw.
            if (next >= end) throw NoSuchElementException()
            return next++
        }
    }
}
