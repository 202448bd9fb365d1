/*
 * Holds the immutable UI state of the contacts screen: the items shown and the current loading
 * state. Equality covers both fields, so equal states compare and hash alike.
 */
package contacts;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class ContactsState {
    public final List items;
    public final LoadingState loadingState;

    public ContactsState(List list, LoadingState loadingState) {
        // Both fields reject null at construction, so equals, hashCode and toString use them
        // without null checks.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = list;
        this.loadingState = loadingState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsState)) {
            return false;
        }
        ContactsState contactsState = (ContactsState) obj;
        return Intrinsics.areEqual(this.items, contactsState.items) && this.loadingState == contactsState.loadingState;
    }

    public final int hashCode() {
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "ContactsState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
