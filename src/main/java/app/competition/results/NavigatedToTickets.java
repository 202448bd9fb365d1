/*
 * Value object wrapping a non-null list of tickets; its equality, hashing and text form are all
 * derived from that list.
 */
package app.competition.results;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import helpers.CollectionUtils;

public final class NavigatedToTickets {

    public final List tickets;

    public NavigatedToTickets(List tickets) {
        Intrinsics.checkNotNullParameter(tickets, "tickets");
        // The list is stored as given, not copied.
        this.tickets = tickets;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToTickets)) {
            return false;
        }
        NavigatedToTickets other = (NavigatedToTickets) obj;

        // List equality compares elements in order, so the same tickets in a different order make
        // two instances unequal.
        if (!Intrinsics.areEqual(tickets, other.tickets)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return tickets.hashCode();
    }

    public String toString() {
        return CollectionUtils.appendToString(new StringBuilder("NavigatedToTickets(tickets="), tickets, ")");
    }
}
