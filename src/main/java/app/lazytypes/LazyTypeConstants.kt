package app.lazytypes

import kotlin.reflect.jvm.internal.impl.name.FqName

object LazyTypeConstants {
    /** java.lang.Class: in annotation arguments it stands for KClass. */
    @JvmField
    val classFqName: FqName = FqName("java.lang.Class")
}
