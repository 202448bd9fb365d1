/*
 * Kotlin property reference for NewsState.isReadButtonEnabled, named with its JVM getter
 * signature. get() reads the flag from the given NewsState and boxes it as a Boolean.
 */
package news.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ReadButtonEnabledPropertyReference extends PropertyReference1Impl {
    public static final ReadButtonEnabledPropertyReference INSTANCE = new ReadButtonEnabledPropertyReference(NewsState.class, "isReadButtonEnabled", "isReadButtonEnabled()Z");

    public ReadButtonEnabledPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((NewsState) obj).isReadButtonEnabled);
    }
}
