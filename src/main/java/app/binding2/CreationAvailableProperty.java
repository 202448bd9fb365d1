package app.binding2;

/**
 * Shared reference to isCreationAvailable; get expects a TicketCreationUiState and returns the
 * flag boxed.
 */
public final class CreationAvailableProperty extends ae.q_2 {
    public static final CreationAvailableProperty instance = new CreationAvailableProperty(TicketCreationUiState.class, "isCreationAvailable", "isCreationAvailable()Z");

    public final Object get(Object state) {
        return ((TicketCreationUiState) state).isCreationAvailable;
    }

    public CreationAvailableProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
