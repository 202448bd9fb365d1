/*
 * Shared property reference to OrderDetailsState.footerState. get reads that field from the object
 * passed in, and an object of any other type fails with ClassCastException.
 */
package app.orderdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FooterStateProperty extends PropertyReference1Impl {
    public final static FooterStateProperty footerStateRef = new FooterStateProperty(OrderDetailsState.class, "footerState", "getFooterState()Lru/zalsavel/feature_orders_impl/orders/presentation/details/OrderDetailsState$FooterState;");
    @Override
    public final Object get(Object obj) {
        return ((OrderDetailsState) obj).footerState;
    }

    public FooterStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
