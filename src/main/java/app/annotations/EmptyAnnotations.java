package app.annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

/** kotlin-reflect's annotation set with no annotations. */
public final class EmptyAnnotations {
    public static final Annotations EMPTY = Annotations.Companion.getEMPTY();

    private EmptyAnnotations() {
    }
}
