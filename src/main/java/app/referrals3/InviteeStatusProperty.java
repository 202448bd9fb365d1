/*
 * Property reference for InviteeStatus.statusName, shared through INSTANCE; get casts its argument
 * to InviteeStatus and returns getStatusName(), so any other argument type raises
 * ClassCastException.
 */
package app.referrals3;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.zalsavel.feature_referrals.domain.model.InviteeStatus;

public final class InviteeStatusProperty extends PropertyReference1Impl {
    public static final InviteeStatusProperty INSTANCE = new InviteeStatusProperty(InviteeStatus.class, "statusName", "getStatusName()Ljava/lang/String;");

    public InviteeStatusProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((InviteeStatus) obj).getStatusName();
    }
}
