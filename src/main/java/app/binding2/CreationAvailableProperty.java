/*
 * Shared property reference whose get reads isCreationAvailable from a TicketCreationUiState.
 * Passing any other state object fails at the cast.
 */
package app.binding2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CreationAvailableProperty extends PropertyReference1Impl {
    public static final CreationAvailableProperty instance = new CreationAvailableProperty(TicketCreationUiState.class, "isCreationAvailable", "isCreationAvailable()Z");

    public final Object get(Object state) {
        return ((TicketCreationUiState) state).isCreationAvailable;
    }

    public CreationAvailableProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
