package orders2;

public final class ItemsProperty extends ae.q_2 {

    public static final ItemsProperty INSTANCE = new ItemsProperty(OrdersState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public Object get(Object state) {
        return ((OrdersState) state).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
