/*
 * Kotlin property reference for NewsState.shouldShowEmptyNewsHint, named with its JVM getter
 * signature. get() reads the flag from the given NewsState and boxes it as a Boolean.
 */
package news.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class EmptyNewsHintPropertyReference extends PropertyReference1Impl {
    public static final EmptyNewsHintPropertyReference INSTANCE = new EmptyNewsHintPropertyReference(NewsState.class, "shouldShowEmptyNewsHint", "getShouldShowEmptyNewsHint()Z");

    public EmptyNewsHintPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((NewsState) obj).shouldShowEmptyNewsHint);
    }
}
