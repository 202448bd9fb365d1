/*
 * Reflective property reference to ReferralsInviteeFilterState.isResetButtonVisible. The get
 * method casts the receiver to that state class and returns its reset flag boxed as a Boolean; any
 * other receiver throws ClassCastException.
 */
package referrals.filter;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ResetButtonVisibleProperty extends PropertyReference1Impl {
    public static final ResetButtonVisibleProperty INSTANCE = new ResetButtonVisibleProperty(ReferralsInviteeFilterState.class, "isResetButtonVisible", "isResetButtonVisible()Z");

    public ResetButtonVisibleProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public Object get(Object receiver) {
        return Boolean.valueOf(((ReferralsInviteeFilterState) receiver).isResetButtonVisible);
    }
}
