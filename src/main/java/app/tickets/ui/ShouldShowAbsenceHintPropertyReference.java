/*
 * Kotlin property reference to TicketsUiState.shouldShowTicketsAbsenceHint. The signature string
 * names a boolean getter, so get returns the field boxed as a Boolean.
 */
package app.tickets.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShouldShowAbsenceHintPropertyReference extends PropertyReference1Impl {
    public static final ShouldShowAbsenceHintPropertyReference SHOULD_SHOW_ABSENCE_HINT = new ShouldShowAbsenceHintPropertyReference(TicketsUiState.class, "shouldShowTicketsAbsenceHint", "getShouldShowTicketsAbsenceHint()Z");

    /**
     * A receiver that is not a TicketsUiState makes the cast throw ClassCastException.
     */
    @Override public final Object get(Object receiver) {
        return ((TicketsUiState) receiver).shouldShowTicketsAbsenceHint;
    }

    public ShouldShowAbsenceHintPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
