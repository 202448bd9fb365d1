/*
 * Kotlin property reference to AuthState.isContactsVisible, shared as INSTANCE. Its get returns
 * the field boxed as a Boolean.
 */
package app.auth.flow2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsContactsVisibleProperty extends PropertyReference1Impl {
    public static final IsContactsVisibleProperty INSTANCE = new IsContactsVisibleProperty(AuthState.class, "isContactsVisible", "isContactsVisible()Z");

    public IsContactsVisibleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((AuthState) obj).isContactsVisible);
    }
}
