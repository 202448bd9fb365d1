/*
 * A competition action carrying a raw list of tickets; equality, hash and toString all go through
 * that list.
 */
package app.competition;

import c7.f6_2;
import collections.CollectionUtils;
import java.util.List;

public final class NavigatedToTickets implements CompetitionAction {

    /**
     * Stores the reference it was given, so equals and hashCode follow the list's own contents and
     * change if the caller later mutates it.
     */
    public final List tickets;

    public NavigatedToTickets(List list) {
	f6_2.n("tickets", list);
	this.tickets = list;
    }

    @Override
    public final boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (!(obj instanceof NavigatedToTickets)) {
	    return false;
	}
	NavigatedToTickets navigatedToTickets = (NavigatedToTickets) obj;
	return f6_2.c(this.tickets, navigatedToTickets.tickets);
    }

    @Override
    public final int hashCode() {
	// Delegates to the list, so two actions holding equal lists hash alike.
	return this.tickets.hashCode();
    }

    @Override
    public final String toString() {
	StringBuilder sb = new StringBuilder("NavigatedToTickets(tickets=");
	return CollectionUtils.finishListField(sb, this.tickets, ")");
    }
}
