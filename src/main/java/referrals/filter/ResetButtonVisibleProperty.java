package referrals.filter;

import ae.q_2;

/**
 * Property reference to isResetButtonVisible. get boxes the primitive flag as a Boolean.
 */
public final class ResetButtonVisibleProperty extends q_2 {
    public static final ResetButtonVisibleProperty INSTANCE = new ResetButtonVisibleProperty(ReferralsInviteeFilterState.class, "isResetButtonVisible", "isResetButtonVisible()Z");

    public ResetButtonVisibleProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public Object get(Object receiver) {
        return Boolean.valueOf(((ReferralsInviteeFilterState) receiver).isResetButtonVisible);
    }
}
