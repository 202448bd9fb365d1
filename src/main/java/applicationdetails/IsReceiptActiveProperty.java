/*
 * Kotlin property reference to ApplicationDetailsState.isReceiptActive, shared through INSTANCE.
 * get casts its argument to the state and returns the flag boxed, so any other argument type
 * throws a ClassCastException.
 */
package applicationdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsReceiptActiveProperty extends PropertyReference1Impl {
    public static final IsReceiptActiveProperty INSTANCE = new IsReceiptActiveProperty(ApplicationDetailsState.class, "isReceiptActive", "isReceiptActive()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((ApplicationDetailsState) obj).isReceiptActive);
    }

    public IsReceiptActiveProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
