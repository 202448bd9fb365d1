/*
 * Builds the row list for the competition tickets screen from two string lists and passes it as
 * the initial state to an orbit container. Each winner becomes a CompetitionWinningTicketItem and
 * each other ticket a CompetitionTicketItem, in that order. getBridge returns the stored
 * container.
 */
package app.competition.tickets;

import app.base.BaseViewModel;

import app.competition4.CompetitionTicketItem;
import app.competition4.CompetitionWinningTicketItem;

import app.flow3.DelegatingFlow;

import org.orbitmvi.orbit.idling.NoopIdlingResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.collections.builders.ListBuilder;

import settings.ArgsProvider;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class CompetitionTicketsViewModel extends BaseViewModel implements ArgsProvider {

    public final DelegatingFlow flow;

    /**
     * For tickets [A, B, C] and winners [B] the state holds [winning B, ticket A, ticket C]; a
     * winner absent from tickets still gets a winning row, and minus drops every copy of a winner
     * from tickets.
     */
    public CompetitionTicketsViewModel(ArrayList tickets, List winners, NoopIdlingResource mapper) {
        ListBuilder listBuilder = (ListBuilder) new ListBuilder();
        Iterable iterable = tickets;
        // Tickets without the winning ones; winners are listed first, then the rest
        Iterable remainingTickets = CollectionsKt.minus(iterable, CollectionsKt.toSet(winners));
        Iterable winnersIterable = winners;
        // collectionSizeOrDefault yields the size when winners is a Collection and 10 otherwise,
        // and only presizes the array.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(winnersIterable, 10));
        Iterator it = winnersIterable.iterator();
        while (it.hasNext()) {
            arrayList.add(new CompetitionWinningTicketItem((String) it.next()));
        }
        listBuilder.addAll(arrayList);
        Iterable<String> iterable2 = remainingTickets;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (String str : iterable2) {
            arrayList2.add(new CompetitionTicketItem(str));
        }
        listBuilder.addAll(arrayList2);
        this.flow = ViewModelExtensionsKt.container(this, new CompetitionTicketsState((ListBuilder) CollectionsKt.build(listBuilder)), null);
    }

    @Override
    public final DelegatingFlow getBridge() {
        return this.flow;
    }
}
