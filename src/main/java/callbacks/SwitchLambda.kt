package callbacks

import functional.TypeSelector
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Kind 13: selects, in a member, the type of the value parameter at the captured one's index. */
class SwitchLambda(private val kind: Int, private val captured: Any?) : TypeSelector {
    override fun invoke(member: CallableMemberDescriptor): KotlinType {
        check(kind == 13) { "Unknown lambda kind $kind" }
        return member.valueParameters[(captured as ValueParameterDescriptor).index].type
    }
}
