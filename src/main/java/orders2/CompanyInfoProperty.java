/*
 * Property reference for OrdersState.companyInfo. The shared INSTANCE's get casts its argument to
 * OrdersState and returns that field, so any other argument type throws ClassCastException.
 */
package orders2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoProperty extends PropertyReference1Impl {

    public static final CompanyInfoProperty INSTANCE = new CompanyInfoProperty(OrdersState.class, "companyInfo", "getCompanyInfo()Lru/zalsavel/core/presentation/CompanyInfo;");

    @Override
    public Object get(Object state) {
        return ((OrdersState) state).companyInfo;
    }

    public CompanyInfoProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
