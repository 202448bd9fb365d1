/*
 * Property reference to NorlaRoState.areTermsAccepted. The strings name the getter
 * getAreTermsAccepted, and get returns the field boxed as a Boolean.
 */
package app.agreement.signing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TermsAcceptedProperty extends PropertyReference1Impl {
    public static final TermsAcceptedProperty TERMS_ACCEPTED = new TermsAcceptedProperty(NorlaRoState.class, "areTermsAccepted", "getAreTermsAccepted()Z");

    public TermsAcceptedProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((NorlaRoState) obj).areTermsAccepted);
    }
}
