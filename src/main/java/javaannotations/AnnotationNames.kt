package javaannotations

import kotlin.reflect.jvm.internal.impl.name.FqName

/** Annotation package names that the signature enhancement looks up report levels for. */
object AnnotationNames {
    /** The JSpecify annotations, whose strict mode lets a method ignore nullability. */
    @JvmField
    val strictMode = FqName("org.jspecify.annotations")
}
