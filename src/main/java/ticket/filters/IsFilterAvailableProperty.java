/*
 * Property handle for TicketFiltersUiState's flag: get casts the receiver and boxes the boolean,
 * so generic KProperty callers can read it.
 */
package ticket.filters;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to the isFilterAvailable flag of the UI state.
 */

public final class IsFilterAvailableProperty extends PropertyReference1Impl {
    /**
     * The signature names the JVM getter isFilterAvailable() with a boolean return (Z).
     */
    public static final IsFilterAvailableProperty IS_FILTER_AVAILABLE = new IsFilterAvailableProperty(TicketFiltersUiState.class, "isFilterAvailable", "isFilterAvailable()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((TicketFiltersUiState) receiver).isFilterAvailable);
    }

    public IsFilterAvailableProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
