/*
 * Property reference that reads isLoading from an EmailEditingState and returns it boxed as a
 * Boolean.
 */
package email.editing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingPropertyReference extends PropertyReference1Impl {
    public static final IsLoadingPropertyReference INSTANCE = new IsLoadingPropertyReference(EmailEditingState.class, "isLoading", "isLoading()Z");

    public IsLoadingPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Boxing is needed because get returns Object. The argument must be an EmailEditingState,
        // or the cast throws ClassCastException.
        return Boolean.valueOf(((EmailEditingState) obj).isLoading);
    }
}
