package app.descriptors

import app.holder.MultiRoleHolder
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/**
 * The two computations of the not-found classes role of [MultiRoleHolder] (primary = storage manager,
 * secondary = module): kind 1 gives the empty package of a name, kind 0 the placeholder descriptor of
 * a class the module lacks (the request's first count is its number of type parameters).
 */
class DescriptorComputation(private val holder: MultiRoleHolder, private val kind: Int) : (Any) -> Any {
    private val classes by lazy {
        NotFoundClasses(holder.primary as StorageManager, holder.secondary as ModuleDescriptor)
    }

    override fun invoke(key: Any): Any = when (kind) {
        1 -> EmptyPackageFragmentDescriptor(holder.secondary as ModuleDescriptor, key as FqName)
        else -> {
            val request = key as ClassRequest
            if (request.classId.isLocal) throw UnsupportedOperationException("Unresolved local class: ${request.classId}")
            classes.getClass(request.classId, request.typeParametersCount.map { it as Int })
        }
    }
}
