package app.computations

import app.holder.MultiRoleHolder
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt

/**
 * Kind 1: the member names an entry of the enum held in the holder's extra slot has: the functions
 * and properties of the enum's supertypes and those the enum declares.
 */
class NamesComputation(private val kind: Int, private val holder: MultiRoleHolder) : () -> Set<Name> {
    override fun invoke(): Set<Name> {
        val owner = holder.extra as DeserializedClassDescriptor
        val result = HashSet<Name>()
        for (supertype in owner.typeConstructor.supertypes) {
            for (descriptor in supertype.memberScope.getContributedDescriptors(DescriptorKindFilter.ALL) { true }) {
                if (descriptor is SimpleFunctionDescriptor || descriptor is PropertyDescriptor) result.add(descriptor.name)
            }
        }
        val names = owner.c.nameResolver
        owner.classProto.functionList.mapTo(result) { NameResolverUtilKt.getName(names, it.name) }
        owner.classProto.propertyList.mapTo(result) { NameResolverUtilKt.getName(names, it.name) }
        return result
    }
}
