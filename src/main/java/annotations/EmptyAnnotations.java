package annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

/** The annotation set with no annotations. */
public final class EmptyAnnotations {
    public static final Annotations instance = Annotations.Companion.getEMPTY();

    private EmptyAnnotations() {
    }
}
