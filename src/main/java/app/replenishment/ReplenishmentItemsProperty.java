package app.replenishment;

import ae.q_2;

public final class ReplenishmentItemsProperty extends q_2 {
    /**
     * This is a reflective handle on ReplenishmentState.items. Its name and JVM signature must
     * match the getter.
     */
    public static final ReplenishmentItemsProperty INSTANCE = new ReplenishmentItemsProperty(ReplenishmentState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((ReplenishmentState) obj).items;
    }

    public ReplenishmentItemsProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }
}
