/*
 * Property reference for ReferralType.typeId, shared through INSTANCE; get casts its argument to
 * ReferralType and boxes the int from getTypeId() with Integer.valueOf, since get must return an
 * Object.
 */
package app.referrals3;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.zalsavel.feature_referrals.domain.model.ReferralType;

public final class ReferralTypeIdProperty extends PropertyReference1Impl {
    public static final ReferralTypeIdProperty INSTANCE = new ReferralTypeIdProperty(ReferralType.class, "typeId", "getTypeId()I");

    public ReferralTypeIdProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((ReferralType) obj).getTypeId());
    }
}
