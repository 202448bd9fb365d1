package ticket.filters;

/**
 * Property reference to the isFilterAvailable flag of the UI state.
 */

public final class IsFilterAvailableProperty extends ae.q_2 {
    /**
     * Shared instance. Z in the signature marks the getter's boolean return type.
     */
    public static final IsFilterAvailableProperty IS_FILTER_AVAILABLE = new IsFilterAvailableProperty(TicketFiltersUiState.class, "isFilterAvailable", "isFilterAvailable()Z");

    @Override
    public final Object get(Object receiver) {
        // Boxes the primitive because get must return Object.
        return Boolean.valueOf(((TicketFiltersUiState) receiver).isFilterAvailable);
    }

    public IsFilterAvailableProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
