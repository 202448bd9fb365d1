/*
 * Shared property reference whose get reads isLoading from a TicketCreationUiState. Any other
 * state object fails at the cast.
 */
package app.binding2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingProperty extends PropertyReference1Impl {
    public static final LoadingProperty instance = new LoadingProperty(TicketCreationUiState.class, "isLoading", "isLoading()Z");

    public final Object get(Object state) {
        return ((TicketCreationUiState) state).isLoading;
    }

    public LoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
