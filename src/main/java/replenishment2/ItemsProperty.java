package replenishment2;

import ae.q_2;

public final class ItemsProperty extends q_2 {

    /**
     * Describes ReplenishmentSourcesState.items; the signature string is the JVM descriptor of
     * getItems() returning List.
     */
    public static final ItemsProperty ITEMS = new ItemsProperty(
            ReplenishmentSourcesState.class,
            "items",
            "getItems()Ljava/util/List;"
    );

    @Override
    public final Object get(Object input) {
        return ((ReplenishmentSourcesState) input).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
