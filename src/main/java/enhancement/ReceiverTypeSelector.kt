/*
 * Picks the extension receiver type of a callable member, through one shared instance.
 */
package enhancement

import functional.TypeSelector
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Selects the type of a member's extension receiver. */
class ReceiverTypeSelector private constructor() : TypeSelector {
    /**
     * Throws IllegalArgumentException for a member that has no extension receiver.
     */
    override fun invoke(member: CallableMemberDescriptor): KotlinType =
        requireNotNull(member.extensionReceiverParameter).type

    companion object {
        @JvmField
        val instance = ReceiverTypeSelector()
    }
}
