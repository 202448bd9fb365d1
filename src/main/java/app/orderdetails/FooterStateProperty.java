package app.orderdetails;

import jvm.PropertyGetter;

/**
 * Property reference to OrderDetailsState.footerState. The string is its JVM getter name and
 * descriptor.
 */
public final class FooterStateProperty extends PropertyGetter {
    public final static FooterStateProperty footerStateRef = new FooterStateProperty(OrderDetailsState.class, "footerState", "getFooterState()Lru/zalsavel/feature_orders_impl/orders/presentation/details/OrderDetailsState$FooterState;");
    @Override
    public final Object get(Object obj) {
        return ((OrderDetailsState) obj).footerState;
    }

    public FooterStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
