package orders2;

public final class ShouldShowOrdersEmptyHintProperty extends ae.q_2 {

    public static final ShouldShowOrdersEmptyHintProperty INSTANCE = new ShouldShowOrdersEmptyHintProperty(OrdersState.class, "shouldShowOrdersEmptyHint", "getShouldShowOrdersEmptyHint()Z");

    @Override
    public Object get(Object state) {
        return Boolean.valueOf(((OrdersState) state).shouldShowOrdersEmptyHint);
    }

    public ShouldShowOrdersEmptyHintProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
