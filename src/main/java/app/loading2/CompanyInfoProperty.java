/*
 * Kotlin property reference for MoreState.companyInfo, shared as COMPANY_INFO. Its get reads the
 * field straight off the state object.
 */
package app.loading2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoProperty extends PropertyReference1Impl {
    public static final CompanyInfoProperty COMPANY_INFO = new CompanyInfoProperty(MoreState.class, "companyInfo", "getCompanyInfo()Lru/zalsavel/core/presentation/CompanyInfo;");

    public CompanyInfoProperty(Class cls, String string, String string2) {
        super(cls, string, string2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Works only on a MoreState; any other argument throws ClassCastException.
        return ((MoreState)obj).companyInfo;
    }
}
