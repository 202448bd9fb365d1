/*
 * Reflective property reference to ReferralsState.items, built once as INSTANCE with the getter's
 * JVM signature; get reads the field directly and throws ClassCastException for any other receiver
 * type.
 */
package app.referrals;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ReferralsItemsProperty extends PropertyReference1Impl {
    public static final ReferralsItemsProperty INSTANCE = new ReferralsItemsProperty(ReferralsState.class, "items", "getItems()Ljava/util/List;");

    public ReferralsItemsProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReferralsState) obj).items;
    }
}
