/*
 * Turns a Kotlin class descriptor and a JVM method descriptor into the signature string that the
 * reflection internals key methods by, with the owner given as a slash-separated internal name.
 */
package signature

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object SignatureBuilder {
    /**
     * A method's JVM signature inside its class, like "java/util/Map.get(Ljava/lang/Object;)...": the
     * Java class a built-in stands for, or the class itself.
     */
    @JvmStatic
    fun signature(owner: ClassDescriptor, jvmDescriptor: String): String? {
        val fqName = DescriptorUtils.getFqName(owner)
        // A built-in such as kotlin.collections.Map maps to its Java class; any other class uses
        // its own ClassId, but only if its name is safe, so otherwise the result is null.
        val javaId = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqName)
            ?: (if (fqName.isSafe) DescriptorUtilsKt.getClassId(owner) else null) ?: return null
        val pkg = javaId.packageFqName.asString().replace('.', '/')
        // Nested classes join with '$': Map.Entry in java.util gives the owner
        // java/util/Map$Entry.
        val cls = javaId.relativeClassName.asString().replace('.', '$')
        // A class in the root package gets no prefix and no slash.
        return SignatureBuildingComponents.INSTANCE.signature(if (pkg.isEmpty()) cls else "$pkg/$cls", jvmDescriptor)
    }
}
