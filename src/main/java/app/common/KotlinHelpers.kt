package app.common

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributesKt
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

/** kotlin-reflect helpers that the compiled code calls as statics. */
object KotlinHelpers {
    /** The name the metadata's string table holds at [index]. */
    @JvmStatic
    fun nameOf(nameResolver: NameResolver, index: Int): Name = NameResolverUtilKt.getName(nameResolver, index)

    /** The name with its first letter upper-cased (ASCII only), as "kClass" -> "KClass". */
    @JvmStatic
    fun capitalizeName(name: String): String =
        if (name.isNotEmpty() && name[0] in 'a'..'z') name[0].uppercaseChar() + name.substring(1) else name

    /** The attributes of a Java type used in this way. */
    @JvmStatic
    @JvmOverloads
    fun typeAttributes(usage: TypeUsage, forAnnotation: Boolean = false): JavaTypeAttributes =
        JavaTypeAttributesKt.toAttributes(usage, forAnnotation, false, null)
}
