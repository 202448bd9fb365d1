package enhancement

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementKt
import kotlin.reflect.jvm.internal.impl.name.FqName

/** The marker annotations an enhanced type carries: changed mutability, changed nullability. */
object EnhancedAnnotations {
    @JvmField
    val mutability: Annotations = Marker(JvmAnnotationNames.ENHANCED_MUTABILITY_ANNOTATION)

    @JvmField
    val nullability: Annotations = TypeEnhancementKt.getENHANCED_NULLABILITY_ANNOTATIONS()

    /** Annotations that only answer for their one marker name; they list nothing. */
    private class Marker(private val fqName: FqName) : Annotations {
        override fun isEmpty(): Boolean = false

        override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = null

        override fun hasAnnotation(fqName: FqName): Boolean = fqName == this.fqName

        override fun iterator(): MutableIterator<AnnotationDescriptor> = ArrayList<AnnotationDescriptor>().iterator()
    }
}
