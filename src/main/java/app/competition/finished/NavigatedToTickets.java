/*
 * Value pairing a list of tickets with a list of winners, with equality, hash and text form all
 * based on both lists.
 */
package app.competition.finished;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NavigatedToTickets {
    public final List tickets;
    public final List winners;

    public NavigatedToTickets(List tickets, List winners) {
        // Only tickets is checked for null here; winners is stored as given.
        Intrinsics.checkNotNullParameter(tickets, "tickets");
        this.tickets = tickets;
        this.winners = winners;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToTickets)) {
            return false;
        }
        NavigatedToTickets that = (NavigatedToTickets) other;
        if (!Intrinsics.areEqual(this.tickets, that.tickets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winners, that.winners)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The winners hash plus 31 times the tickets hash; list hashes 5 and 2 give 2 + 155 = 157.
        return this.winners.hashCode() + (this.tickets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NavigatedToTickets(tickets=" + this.tickets + ", winners=" + this.winners + ")";
    }
}
