package app.competition.tickets;

import ae.q_2;

public final class ItemsProperty extends q_2 {

    /**
     * Exposes the items field of CompetitionTicketsState; get casts its argument to that class.
     */
    public static final ItemsProperty ITEMS_PROPERTY = new ItemsProperty(CompetitionTicketsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((CompetitionTicketsState) obj).items;
    }

    public ItemsProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
