/*
 * Finds, inside a coroutine, which ticket comes after the one whose id is stored in the
 * preferences. The id is read from the owner's repository settings, the matching ticket is looked
 * up in the given set, the set is sorted by dateTime ascending, and the id of the entry one
 * position later is returned. A stored ticket absent from the set, or one that is last in order,
 * both yield null.
 */
package app.sync3;

import kotlin.ResultKt;

import app.dalvolio.DalvolioPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KProperty;

import chat.TicketItem;

import collections.CollectionUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import prefs.PrefDelegate;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NextTicketFinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketDetailsViewModel owner;
    public final Set tickets;

    public NextTicketFinder(TicketDetailsViewModel ticketDetailsViewModel, Set set, Continuation continuation) {
        super(2, continuation);
        this.owner = ticketDetailsViewModel;
        this.tickets = set;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NextTicketFinder(this.owner, this.tickets, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((NextTicketFinder)this.create(((CoroutineScope)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the id of the ticket that follows the stored one in sorted order, or null.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DalvolioPreferences preferences = this.owner.repository.settings;
        // The stored id comes from lastSeenMessageIdDelegate, read with the first entry of
        // delegatedProperties as its property.
        PrefDelegate delegate = preferences.lastSeenMessageIdDelegate;
        KProperty[] properties = DalvolioPreferences.delegatedProperties;
        // Counts the sorted positions before the current ticket in the loop further down.
        int index = 0;
        // The stored id is read through ticketIdDelegate with the first entry of
        // DalvolioPreferences.properties.
        String currentId = (String) delegate.getValue(preferences, properties[0]);
        Iterable tickets = this.tickets;
        Iterator iterator = tickets.iterator();
        String nextId;
        Object found;
        // Linear scan for the first ticket, in set iteration order, whose id equals the stored
        // one; found ends as null when none does.
        do {
            boolean hasNext = iterator.hasNext();
            nextId = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((TicketItem) found).id, currentId));
        TicketItem current = (TicketItem) found;
        if (current != null) {
            // Example: A at 10:00, B at 09:00 and C at 11:00 with A stored sort to [B, A, C]; A
            // sits at index 1, so index 2 gives C's id, while a stored C would ask for index 3 and
            // getOrNull returns null.
            List sorted = CollectionUtils.sortedWith(tickets, (a, b) -> ((TicketItem) a).dateTime.compareTo(((TicketItem) b).dateTime));
            Iterator sortedIterator = sorted.iterator();
            while (true) {
                if (!sortedIterator.hasNext()) {
                    // -1 marks that the current id was not seen, which leads straight to returning
                    // null.
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((TicketItem) sortedIterator.next()).id, current.id)) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                index++;
                TicketItem next = (TicketItem) CollectionUtils.getOrNull(sorted, index);
                if (next != null) {
                    return next.id;
                }
            }
            return nextId;
        }
        return nextId;
    }
}
