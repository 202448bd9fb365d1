/*
 * Shared property reference whose get returns the items of a TicketCreationUiState. Any other
 * state object fails at the cast.
 */
package app.binding2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty instance = new ItemsProperty(TicketCreationUiState.class, "items", "getItems()Ljava/util/List;");

    public final Object get(Object state) {
        return ((TicketCreationUiState) state).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
