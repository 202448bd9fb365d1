package app.javamapping

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

/** Maps Java classes to Kotlin built-in classes (java.util.List -> kotlin.collections.List ...). */
object JavaToKotlinMapper {
    @JvmStatic
    fun mapJavaToKotlin(fqName: FqName, builtIns: KotlinBuiltIns): ClassDescriptor? =
        JavaToKotlinClassMapper.INSTANCE.mapJavaToKotlin(fqName, builtIns, null)

    /** The mutable collection class of a read-only one (List -> MutableList). */
    @JvmStatic
    fun convertReadOnlyToMutable(descriptor: ClassDescriptor): ClassDescriptor =
        JavaToKotlinClassMapper.INSTANCE.convertReadOnlyToMutable(descriptor)
}
