package app.builtins

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

/** Package names of Kotlin's built-in classes. */
object BuiltInNames {
    /** kotlin.reflect, where KClass and the property types live. */
    @JvmField
    val reflectionPackage: FqName = StandardNames.KOTLIN_REFLECT_FQ_NAME
}
