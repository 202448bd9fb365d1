/*
 * Holds an immutable snapshot of what the tickets screen shows: the list items, the loading state,
 * whether to show the empty-list hint, and whether ticket creation is allowed. Two snapshots count
 * as equal when all four fields match, so an observer can skip states that did not change.
 */
package app.tickets.ui;

import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.internal.Intrinsics;

import hashing.CollectionUtils;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class TicketsUiState {
    public final boolean isTicketCreationButtonEnabled;
    public final List items;
    public final LoadingState loadingState;
    public final boolean shouldShowTicketsAbsenceHint;

    /**
     * The constructor arguments z and z2 are, in order, the absence-hint flag and the
     * creation-button flag; swapping them would not be caught at compile time.
     */
    public TicketsUiState(ListBuilder listBuilder, LoadingState loadingState, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(listBuilder, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = listBuilder;
        this.loadingState = loadingState;
        this.shouldShowTicketsAbsenceHint = z;
        this.isTicketCreationButtonEnabled = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketsUiState)) {
            return false;
        }
        TicketsUiState ticketsUiState = (TicketsUiState) obj;
        // Items are compared by content; the loading state is compared by identity, which works
        // because it is an enum.
        return Intrinsics.areEqual(this.items, ticketsUiState.items) && this.loadingState == ticketsUiState.loadingState && this.shouldShowTicketsAbsenceHint == ticketsUiState.shouldShowTicketsAbsenceHint && this.isTicketCreationButtonEnabled == ticketsUiState.isTicketCreationButtonEnabled;
    }

    public final int hashCode() {
        // All four fields feed the hash, so a field added to equals must also be added here to
        // keep equal states hashing the same.
        return Boolean.hashCode(this.isTicketCreationButtonEnabled) + CollectionUtils.combineHash(this.shouldShowTicketsAbsenceHint, (this.loadingState.hashCode() + (this.items.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        return "TicketsUiState(items=" + this.items + ", loadingState=" + this.loadingState + ", shouldShowTicketsAbsenceHint=" + this.shouldShowTicketsAbsenceHint + ", isTicketCreationButtonEnabled=" + this.isTicketCreationButtonEnabled + ")";
    }
}
