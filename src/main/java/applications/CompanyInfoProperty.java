package applications;

public final class CompanyInfoProperty extends ae.q_2 {
    /**
     * The field name and getter signature strings must stay in step with
     * ApplicationsState.companyInfo.
     */
    public static final CompanyInfoProperty INSTANCE = new CompanyInfoProperty(ApplicationsState.class, "companyInfo", "getCompanyInfo()Lru/zalsavel/core/presentation/CompanyInfo;");

    /**
     * Any receiver other than an ApplicationsState throws ClassCastException.
     */
    public final Object get(Object obj) {
        return ((ApplicationsState) obj).companyInfo;
    }

    public CompanyInfoProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
