/*
 * A singleton property reference that reads companyInfo from an ApplicationsState. get casts its
 * argument, so any other type throws ClassCastException.
 */
package applications;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoProperty extends PropertyReference1Impl {
    public static final CompanyInfoProperty INSTANCE = new CompanyInfoProperty(ApplicationsState.class, "companyInfo", "getCompanyInfo()Lru/zalsavel/core/presentation/CompanyInfo;");

    public final Object get(Object obj) {
        return ((ApplicationsState) obj).companyInfo;
    }

    public CompanyInfoProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
