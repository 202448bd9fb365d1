/*
 * Kotlin property reference to CompetitionTicketsState.items, described by owner class, name and
 * JVM getter signature; get reads the field directly and throws ClassCastException for any other
 * receiver type.
 */
package app.competition.tickets;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {

    public static final ItemsProperty ITEMS_PROPERTY = new ItemsProperty(CompetitionTicketsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((CompetitionTicketsState) obj).items;
    }

    public ItemsProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
