package app.balance;

/**
 * Property reference for BalanceDetailsState.items. The name and signature strings must match the
 * getter.
 */
public final class ItemsProperty extends ae.q_2 {
    public static final ItemsProperty INSTANCE = new ItemsProperty(BalanceDetailsState.class, "items", "getItems()Ljava/util/List;");

    public final Object get(Object obj) {
        return ((BalanceDetailsState) obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
