/*
 * Kotlin property reference to HomeState's companyInfo field. The shared INSTANCE returns that
 * field through get, so callers can select just the company info from a state.
 */
package app.balance.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoPropertyReference extends PropertyReference1Impl {
    public static final CompanyInfoPropertyReference INSTANCE = new CompanyInfoPropertyReference(HomeState.class, "companyInfo", "getCompanyInfo()Lru/zalsavel/core/presentation/CompanyInfo;");

    @Override
    public final Object get(Object p0) {
        return ((HomeState) p0).companyInfo;
    }

    public CompanyInfoPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
