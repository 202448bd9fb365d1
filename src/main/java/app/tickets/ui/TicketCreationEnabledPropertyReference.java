/*
 * Kotlin property reference to TicketsUiState.isTicketCreationButtonEnabled. Its signature string
 * uses the is-prefixed boolean getter name, and get reads the field directly.
 */
package app.tickets.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TicketCreationEnabledPropertyReference extends PropertyReference1Impl {
    public TicketCreationEnabledPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override public final Object get(Object receiver) {
        // Returns the boolean boxed; a receiver of another type makes the cast throw.
        return ((TicketsUiState) receiver).isTicketCreationButtonEnabled;
    }

    public static final TicketCreationEnabledPropertyReference IS_TICKET_CREATION_BUTTON_ENABLED = new TicketCreationEnabledPropertyReference(
    TicketsUiState.class, "isTicketCreationButtonEnabled", "isTicketCreationButtonEnabled()Z"
    );
}
