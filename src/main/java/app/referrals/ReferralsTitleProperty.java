/*
 * Reflective property reference to ReferralsState.title, kept as one INSTANCE with the getter's
 * JVM signature; get casts its argument to ReferralsState and returns the title field.
 */
package app.referrals;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ReferralsTitleProperty extends PropertyReference1Impl {
    public static final ReferralsTitleProperty INSTANCE = new ReferralsTitleProperty(ReferralsState.class, "title", "getTitle()Lru/zalsavel/core_utils/StringResource;");

    public ReferralsTitleProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReferralsState) obj).title;
    }
}
