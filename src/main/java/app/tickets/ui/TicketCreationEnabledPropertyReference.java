package app.tickets.ui;

import ae.q_2;

/**
 * Reads isTicketCreationButtonEnabled. As a Kotlin boolean property, its getter keeps the is
 * prefix instead of get, as the descriptor shows.
 */
public final class TicketCreationEnabledPropertyReference extends q_2 {
    public TicketCreationEnabledPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override public final Object get(Object receiver) {
        return ((TicketsUiState) receiver).isTicketCreationButtonEnabled;
    }

    public static final TicketCreationEnabledPropertyReference IS_TICKET_CREATION_BUTTON_ENABLED = new TicketCreationEnabledPropertyReference(
    TicketsUiState.class, "isTicketCreationButtonEnabled", "isTicketCreationButtonEnabled()Z"
    );
}
