/*
 * Reflective property reference to ReferralsInviteeFilterState.isApplyButtonEnabled. The get
 * method casts the receiver to that state class and returns its apply flag boxed as a Boolean; any
 * other receiver throws ClassCastException.
 */
package referrals.filter;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ApplyButtonEnabledProperty extends PropertyReference1Impl {
    public static final ApplyButtonEnabledProperty INSTANCE = new ApplyButtonEnabledProperty(ReferralsInviteeFilterState.class, "isApplyButtonEnabled", "isApplyButtonEnabled()Z");

    public ApplyButtonEnabledProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public Object get(Object receiver) {
        return Boolean.valueOf(((ReferralsInviteeFilterState) receiver).isApplyButtonEnabled);
    }
}
