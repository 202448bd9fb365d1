/*
 * Reduce lambdas for ticket lists and ticket details, selected by kind and fed by one ResultBox
 * whose ResultValue holds data and a total. Kind 0 merges a loaded id set into TicketDetailsState.
 * Kind 1 replaces TicketsState's tickets with the loaded list. Kind 2, and any other kind, merges
 * the loaded tickets into the current list by id and then sorts. Every path reads the state from
 * the SimpleContext and returns a copy that also receives fileSize. invoke handles kind 0 itself
 * and passes the rest to reduceTickets.
 */
package app.sync3;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

import java.util.Collections;

import collections.CollectionSizeUtils;
import collections.CollectionUtils;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import collections.IterableUtils;
import collections.SetUtils;

import container.AppContainer;

import files.FileUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import results.ResultBox;
import results.ResultValue;

import sorting.ChunkFunction;

import app.context.SimpleContext;

import tickets.presentation.TicketsState;

public final class TicketsReducer extends Lambda implements Function1 {
    public final int kind;
    /**
     * Written into each copied state: as loadedAtSize in the ticket-list kinds, and for kind 0 in
     * the position TextInputReducer fills with the page.
     */
    public final long fileSize;
    /**
     * Its value may be null, meaning no loaded result; each kind then falls back to empty or
     * default data.
     */
    public final ResultBox attachment;

    /**
     * Always builds the merging reducer, kind 2.
     */
    public TicketsReducer(long size, ResultBox resultBox) {
        super(1);
        this.kind = 2;
        this.fileSize = size;
        this.attachment = resultBox;
    }

    public final TicketsState reduceTickets(SimpleContext container) {
        long none = 0L;
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(container, "$this$reduce");
                TicketsState state = (TicketsState) container.state;
                ResultValue value = (ResultValue) this.attachment.value;
                // No loaded value sets the list to null rather than keeping the old tickets, and
                // the total then falls back to 0.
                List tickets = value != null ? (List) value.data : null;
                Long loadedAtSize = this.fileSize;
                ResultValue totalTickets = (ResultValue) this.attachment.value;
                return TicketsState.copy(state, tickets, null, null, false, loadedAtSize, false, totalTickets != null ? totalTickets.total : none, 0L, 174);
            }
            default: {
                Intrinsics.checkNotNullParameter(container, "$this$reduce");
                TicketsState state = (TicketsState) container.state;
                ListBuilder resultTickets = new ListBuilder();
                ResultValue fresh = (ResultValue) this.attachment.value;
                List freshTickets;
                Map freshTicketsById;
                if (fresh != null && (freshTickets = (List) fresh.data) != null) {
                    Iterable iterable = (Iterable) freshTickets;
                    // The lower bound of 16 keeps small or empty inputs from getting a tiny table.
                    // If two fresh tickets share an id, the later one wins because put overwrites.
                    int capacity = AppContainer.mapCapacity(CollectionSizeUtils.collectionSizeOrDefault(iterable));
                    freshTicketsById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object next : iterable) {
                        freshTicketsById.put(((TicketModel) next).id, next);
                    }
                } else {
                    // No loaded data leaves the map empty, so the current tickets pass through
                    // unchanged apart from the final sort.
                    freshTicketsById = Collections.emptyMap();
                }

                // Replace known tickets with their fresh versions, keeping the current order.
                List tickets = state.tickets;
                List emptyList = EmptyList.INSTANCE;
                Iterable current = (Iterable) (tickets == null ? emptyList : tickets);
                ArrayList refreshed = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(current));
                // Tickets absent from the fresh data are kept, not dropped, and duplicates in the
                // current list stay duplicated. Example: current [A, B] with fresh [B2, C], where
                // B2 shares B's id, yields [A, B2] here.
                for (TicketModel ticketModel : (Iterable<TicketModel>) current) {
                    TicketModel refreshedTicket = (TicketModel) freshTicketsById.get(ticketModel.id);
                    if (refreshedTicket != null) {
                        ticketModel = refreshedTicket;
                    }
                    refreshed.add(ticketModel);
                }
                resultTickets.addAll(refreshed);

                // Append fresh tickets that were not in the current list.
                Set keys = freshTicketsById.keySet();
                List tickets2 = state.tickets;
                Iterable current2 = (Iterable) (tickets2 != null ? tickets2 : emptyList);
                ArrayList currentIds = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(current2));
                for (TicketModel ticketModel : (Iterable<TicketModel>) current2) {
                    currentIds.add(ticketModel.id);
                }
                Set existingIds = CollectionUtils.toSet(currentIds);
                Intrinsics.checkNotNullParameter(keys, "<this>");
                Set newIds = CollectionUtils.toMutableSet(keys);
                // Only ids not in the current list remain, so in the example C is appended, giving
                // [A, B2, C] before sorting.
                newIds.removeAll(IterableUtils.convertToListIfNotCollection(existingIds));
                Iterator iterator = newIds.iterator();
                while (iterator.hasNext()) {
                    TicketModel addedTicket = (TicketModel) freshTicketsById.get((String) iterator.next());
                    if (addedTicket != null) {
                        resultTickets.add(addedTicket);
                    }
                }
                // The final order comes from sorting with ChunkFunction(20), not from the merge
                // steps above.
                List sortedTickets = CollectionUtils.sortedWith(FileUtils.build(resultTickets), new ChunkFunction(20));
                Long loadedAtSize = this.fileSize;
                ResultValue totalTickets = (ResultValue) this.attachment.value;
                return TicketsState.copy(state, sortedTickets, null, null, false, loadedAtSize, false, totalTickets != null ? totalTickets.total : none, 0L, 174);
            }
        }
    }

    @Override
    public final Object invoke(Object context) {
        switch (this.kind) {
            case 0:
                SimpleContext container = (SimpleContext) context;
                Intrinsics.checkNotNullParameter(container, "$this$reduce");

                ResultBox attachment = this.attachment;
                ResultValue resultValue = (ResultValue) attachment.value;

                Set ids;

                // A missing value or null data falls back to an empty set before being combined
                // with the current messages through SetUtils.plus.
                if (resultValue == null || (ids = (Set) resultValue.data) == null) {
                    ids = EmptySet.INSTANCE;
                }
                TicketDetailsState details = (TicketDetailsState) container.state;

                Set messages = details.messages;

                LinkedHashSet set = SetUtils.plus(ids, messages);

                // Stays null when there is no loaded value, unlike the ticket-list kinds, which
                // fall back to 0.
                Long size = null;
                ResultValue resultValue2 = (ResultValue) attachment.value;
                if (resultValue2 != null) {
                    size = Long.valueOf(resultValue2.total);
                }

                return TicketDetailsState.copy$default(
                    details,
                    null,
                    set,
                    null,
                    null,
                    size,
                    false,
                    this.fileSize,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    false,
                    null,
                    130989
                );

            default:
                // Kinds 1 and 2, and any other non-zero kind, go through reduceTickets.
                return reduceTickets((SimpleContext) context);
        }
    }

    /**
     * Any kind is accepted: 0 and 1 select their own branches, and every other value behaves as
     * kind 2.
     */
    public TicketsReducer(ResultBox resultBox, long size, int kind) {
        super(1);
        this.kind = kind;
        this.attachment = resultBox;
        this.fileSize = size;
    }
}
