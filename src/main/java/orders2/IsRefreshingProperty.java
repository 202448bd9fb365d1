package orders2;

public final class IsRefreshingProperty extends ae.q_2 {

    public static final IsRefreshingProperty INSTANCE = new IsRefreshingProperty(OrdersState.class, "isRefreshing", "isRefreshing()Z");

    @Override
    public Object get(Object state) {
        return Boolean.valueOf(((OrdersState) state).isRefreshing);
    }

    public IsRefreshingProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
