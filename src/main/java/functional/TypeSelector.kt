package functional

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Picks one type of a member's signature: its receiver, a parameter or its return type. */
fun interface TypeSelector {
    fun invoke(member: CallableMemberDescriptor): KotlinType
}
