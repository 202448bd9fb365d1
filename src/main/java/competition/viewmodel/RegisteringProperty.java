/*
 * Provides a property reference to isRegistering on CompetitionRegistrationState. get reads the
 * field and boxes it as a Boolean.
 */
package competition.viewmodel;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RegisteringProperty extends PropertyReference1Impl {
    public static final RegisteringProperty IS_REGISTERING = new RegisteringProperty(CompetitionRegistrationState.class, "isRegistering", "isRegistering()Z");

    @Override // lang.PropertyReference
    public final Object get(Object obj) {
        // Any argument that is not a CompetitionRegistrationState throws ClassCastException.
        return Boolean.valueOf(((CompetitionRegistrationState) obj).isRegistering);
    }

    public RegisteringProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
