/*
 * Reflective reference to DeviceTrustingState.loginDate; get returns the already formatted date
 * string from the receiver, which must be a DeviceTrustingState or the cast throws.
 */
package app.gartavo;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoginDateProperty extends PropertyReference1Impl {
    public static final LoginDateProperty INSTANCE = new LoginDateProperty(DeviceTrustingState.class, "loginDate", "getLoginDate()Ljava/lang/String;");

    public LoginDateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((DeviceTrustingState) receiver).loginDate;
    }
}
