/*
 * Picks a callable member's return type, through one shared instance.
 */
package enhancement

import functional.TypeSelector
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Selects a member's return type. */
class ReturnTypeSelector private constructor() : TypeSelector {
    /**
     * Throws IllegalArgumentException when the member's return type is null.
     */
    override fun invoke(member: CallableMemberDescriptor): KotlinType = requireNotNull(member.returnType)

    companion object {
        @JvmField
        val instance = ReturnTypeSelector()
    }
}
