/*
 * Shared property reference to TalsaRixState.isLoading. get boxes the flag with Boolean.valueOf
 * and throws ClassCastException for a receiver of any other type.
 */
package requisite.form;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingPropertyReference extends PropertyReference1Impl {
    public static final IsLoadingPropertyReference INSTANCE;

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((TalsaRixState) obj).isLoading);
    }

    static {
        // The signature isLoading()Z describes a getter that returns a primitive boolean, matching
        // the field.
        INSTANCE = new IsLoadingPropertyReference(TalsaRixState.class, "isLoading", "isLoading()Z");
    }

    public IsLoadingPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
