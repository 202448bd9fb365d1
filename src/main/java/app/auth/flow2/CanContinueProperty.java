/*
 * Kotlin property reference to AuthState.canContinue, shared as INSTANCE. Its get reads the field
 * from the given AuthState and boxes it as a Boolean.
 */
package app.auth.flow2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanContinueProperty extends PropertyReference1Impl {
    public static final CanContinueProperty INSTANCE = new CanContinueProperty(AuthState.class, "canContinue", "getCanContinue()Z");

    public CanContinueProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((AuthState) obj).canContinue);
    }
}
