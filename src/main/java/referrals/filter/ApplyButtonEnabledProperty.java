package referrals.filter;

import ae.q_2;

/**
 * Property reference to isApplyButtonEnabled. get boxes the primitive flag as a Boolean.
 */
public final class ApplyButtonEnabledProperty extends q_2 {
    public static final ApplyButtonEnabledProperty INSTANCE = new ApplyButtonEnabledProperty(ReferralsInviteeFilterState.class, "isApplyButtonEnabled", "isApplyButtonEnabled()Z");

    public ApplyButtonEnabledProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public Object get(Object receiver) {
        return Boolean.valueOf(((ReferralsInviteeFilterState) receiver).isApplyButtonEnabled);
    }
}
