/*
 * Orbit reduce lambda that rebuilds TicketDetailsState from the current one with a given id set, a
 * size value and an optional first-unseen message id. invoke reads the state from the
 * SimpleContext and returns the copy without changing the context.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

public final class SetTicketIdsReducer extends Lambda implements Function1 {
    public final Set ids;
    public final long fileSize;
    public final String ticketId;

    public SetTicketIdsReducer(Set ids, long fileSize, String ticketId) {
        super(1);
        this.ids = ids;
        this.fileSize = fileSize;
        this.ticketId = ticketId;
    }

    @Override
    public final Object invoke(Object context) {
        SimpleContext container = (SimpleContext) context;
        Intrinsics.checkNotNullParameter(container, "$this$reduce");

        TicketDetailsState details = (TicketDetailsState) container.state;
        Set set = this.ids;
        Long size = this.fileSize;
        String ticketId = this.ticketId;

        // A null ticketId keeps the state's existing firstUnseenMessageId instead of clearing it.
        return TicketDetailsState.copy$default(details, null, set, null, null, size, false, null, ticketId == null ? details.firstUnseenMessageId : ticketId, false, false, false, false, false, false,
                null, false, null, 130925);
    }
}
