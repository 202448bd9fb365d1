package signature

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object SignatureBuilder {
    /**
     * A method's JVM signature inside its class, like "java/util/Map.get(Ljava/lang/Object;)...": the
     * Java class a built-in stands for, or the class itself.
     */
    @JvmStatic
    fun signature(owner: ClassDescriptor, jvmDescriptor: String): String? {
        val fqName = DescriptorUtils.getFqName(owner)
        val javaName = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqName)?.asSingleFqName()
            ?: if (fqName.isSafe) fqName.toSafe() else return null
        return SignatureBuildingComponents.INSTANCE.signature(javaName.asString().replace('.', '/'), jvmDescriptor)
    }
}
