/*
 * Kotlin property reference to BaseOtpConfirmationState.isLoading, used through its single shared
 * instance.
 */
package app.confirmation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty instance = new IsLoadingProperty(BaseOtpConfirmationState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    /**
     * Boxes the boolean field through Boolean.valueOf to fit the Object return.
     */
    public final Object get(Object obj) {
        return Boolean.valueOf(((BaseOtpConfirmationState) obj).isLoading);
    }
}
