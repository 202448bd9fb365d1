package app.annotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl

/**
 * kotlin-reflect's annotation sets as the holder builds them: kind 0 is a set of these annotations,
 * kind 1 the union of several annotation sets.
 */
fun CompositeAnnotations(items: List<*>, kind: Int): Annotations = if (kind == 1) {
    kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations(items.map { it as Annotations })
} else {
    AnnotationsImpl(items.map { it as AnnotationDescriptor })
}

/** The union of these annotation sets, in order. */
fun CompositeAnnotations(items: Array<Annotations>): Annotations =
    kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations(items.toList())
