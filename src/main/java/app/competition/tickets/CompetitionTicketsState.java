/*
 * Immutable screen state holding the ticket rows built by CompetitionTicketsViewModel; equality,
 * hashing and text form all depend on the items list alone.
 */
package app.competition.tickets;

import c7.f6_2;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

import pg.d2_2;

public final class CompetitionTicketsState {

    public final List items;

    /**
     * The constructor accepts only a ListBuilder, passes it to f6_2.n under the name "items", and
     * stores that same builder object as the list.
     */
    public CompetitionTicketsState(ListBuilder listBuilder) {
        f6_2.n("items", listBuilder);
        this.items = listBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompetitionTicketsState)) {
            return false;
        }
        CompetitionTicketsState competitionTicketsState = (CompetitionTicketsState) obj;
        if (f6_2.c(this.items, competitionTicketsState.items)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return d2_2.m(new StringBuilder("CompetitionTicketsState(items="), this.items, ")");
    }
}
