package orders2;

/**
 * Property reference that reads companyInfo from an OrdersState.
 */
public final class CompanyInfoProperty extends ae.q_2 {

    public static final CompanyInfoProperty INSTANCE = new CompanyInfoProperty(OrdersState.class, "companyInfo", "getCompanyInfo()Lru/zalsavel/core/presentation/CompanyInfo;");

    @Override
    public Object get(Object state) {
        return ((OrdersState) state).companyInfo;
    }

    public CompanyInfoProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
