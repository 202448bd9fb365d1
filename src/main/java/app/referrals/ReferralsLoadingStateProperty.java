/*
 * Reflective property reference to the loadingState of ReferralsState, shared as INSTANCE with its
 * getter's JVM signature so callers can pick out that one field; get casts the receiver and reads
 * the field.
 */
package app.referrals;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ReferralsLoadingStateProperty extends PropertyReference1Impl {
    public static final ReferralsLoadingStateProperty INSTANCE = new ReferralsLoadingStateProperty(ReferralsState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    public ReferralsLoadingStateProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReferralsState) obj).loadingState;
    }
}
