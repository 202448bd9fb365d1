/*
 * Reflective property reference to ReferralsInviteeFilterState.selectedStatus. The get method
 * casts the receiver to the state class and returns the status as it is, which may be null; other
 * receivers throw ClassCastException.
 */
package referrals.filter;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SelectedStatusProperty extends PropertyReference1Impl {

    public static final SelectedStatusProperty INSTANCE = new SelectedStatusProperty(ReferralsInviteeFilterState.class, "selectedStatus", "getSelectedStatus()Lru/zalsavel/feature_referrals/domain/model/InviteeStatus;");

    public SelectedStatusProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ReferralsInviteeFilterState) receiver).selectedStatus;
    }
}
