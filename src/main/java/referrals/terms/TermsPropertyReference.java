/*
 * Kotlin property reference to ReferralsTermsState.terms, shared through INSTANCE. get casts its
 * argument, so a receiver of any other type throws ClassCastException.
 */
package referrals.terms;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TermsPropertyReference extends PropertyReference1Impl {
    public static final TermsPropertyReference INSTANCE;

    @Override
    public final Object get(Object obj) {
        return ((ReferralsTermsState) obj).terms;
    }

    static {
        // The third string is the JVM signature of the terms getter, which returns a
        // java.util.List.
        INSTANCE = new TermsPropertyReference(ReferralsTermsState.class, "terms", "getTerms()Ljava/util/List;");
    }

    public TermsPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
