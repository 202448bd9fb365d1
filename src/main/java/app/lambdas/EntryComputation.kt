package app.lambdas

import app.holder.MultiRoleHolder
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

/**
 * The enum-entry role of [MultiRoleHolder] (kind 11): the descriptor of the entry of [owner] with a
 * name, or null when the enum has no such entry. The holder keeps the entries' metadata by name in
 * primary and the enum's member names in tertiary.
 */
class EntryComputation(
    private val holder: MultiRoleHolder,
    private val kind: Int,
    private val owner: DeserializedClassDescriptor
) : (Name) -> EnumEntrySyntheticClassDescriptor? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(name: Name): EnumEntrySyntheticClassDescriptor? {
        val proto = (holder.primary as Map<*, *>)[name] as ProtoBuf.EnumEntry? ?: return null
        val c = owner.c
        return EnumEntrySyntheticClassDescriptor.create(
            c.storageManager,
            owner,
            name,
            holder.tertiary as NotNullLazyValue<Set<Name>>,
            DeserializedAnnotations(c.storageManager) {
                c.components.annotationAndConstantLoader.loadEnumEntryAnnotations(protoContainerOf(owner), proto).toList()
            },
            SourceElement.NO_SOURCE
        )
    }

    private fun protoContainerOf(descriptor: DeserializedClassDescriptor): ProtoContainer.Class =
        ProtoContainer.Class(
            descriptor.classProto,
            descriptor.c.nameResolver,
            descriptor.c.typeTable,
            descriptor.source,
            (descriptor.containingDeclaration as? DeserializedClassDescriptor)?.let { protoContainerOf(it) }
        )
}
