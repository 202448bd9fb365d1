/*
 * Holds what the ticket details screen shows as one immutable value: the message items, toolbar
 * title and subtitle, three permission flags, the loading state and the attachment count.
 * Equality, hashing and the text form all cover the same eight fields, so two states built from
 * equal data compare equal and hash alike.
 */
package ticketdetails;

import kotlin.jvm.internal.Intrinsics;

import hash.HashUtils;

import hashing.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class TicketDetailsUiState {

    public final List items;

    public final String toolbarTitle;

    public final String toolbarSubtitle;

    public final boolean canSendMessage;

    public final boolean canCreateMessage;

    public final LoadingState loadingState;

    public final boolean canCloseTicket;

    public final int attachmentsCount;

    /**
     * Arguments map in order to items, toolbarTitle, toolbarSubtitle, canSendMessage,
     * canCreateMessage, loadingState, canCloseTicket and attachmentsCount. Only the two strings
     * and loadingState are null-checked, yet hashCode calls items.hashCode(), so callers must pass
     * a non-null list.
     */
    public TicketDetailsUiState(ArrayList arrayList, String str, String str2, boolean z, boolean z2, LoadingState loadingState, boolean z3, int i2) {
        Intrinsics.checkNotNullParameter(str, "toolbarTitle");
        Intrinsics.checkNotNullParameter(str2, "toolbarSubtitle");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = arrayList;
        this.toolbarTitle = str;
        this.toolbarSubtitle = str2;
        this.canSendMessage = z;
        this.canCreateMessage = z2;
        this.loadingState = loadingState;
        this.canCloseTicket = z3;
        this.attachmentsCount = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketDetailsUiState)) {
            return false;
        }
        TicketDetailsUiState ticketDetailsUiState = (TicketDetailsUiState) obj;
        // loadingState is compared by reference, while the list and strings use
        // Intrinsics.areEqual, which calls equals and also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.items, ticketDetailsUiState.items) || !Intrinsics.areEqual(this.toolbarTitle, ticketDetailsUiState.toolbarTitle) || !Intrinsics.areEqual(this.toolbarSubtitle, ticketDetailsUiState.toolbarSubtitle) || this.canSendMessage != ticketDetailsUiState.canSendMessage || this.canCreateMessage != ticketDetailsUiState.canCreateMessage || this.loadingState != ticketDetailsUiState.loadingState || this.canCloseTicket != ticketDetailsUiState.canCloseTicket || this.attachmentsCount != ticketDetailsUiState.attachmentsCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields from items outward to attachmentsCount with multiplier 31 at each step,
        // covering the same fields that equals compares.
        return Integer.hashCode(this.attachmentsCount) + CollectionUtils.combine(this.canCloseTicket, (this.loadingState.hashCode() + CollectionUtils.combine(this.canCreateMessage, CollectionUtils.combine(this.canSendMessage, HashUtils.combine(this.toolbarSubtitle, HashUtils.combine(this.toolbarTitle, this.items.hashCode() * 31, 31), 31), 31), 31)) * 31, 31);
    }

    public final String toString() {
        return "TicketDetailsUiState(items=" + this.items + ", toolbarTitle=" + this.toolbarTitle + ", toolbarSubtitle=" + this.toolbarSubtitle + ", canSendMessage=" + this.canSendMessage + ", canCreateMessage=" + this.canCreateMessage + ", loadingState=" + this.loadingState + ", canCloseTicket=" + this.canCloseTicket + ", attachmentsCount=" + this.attachmentsCount + ")";
    }
}
