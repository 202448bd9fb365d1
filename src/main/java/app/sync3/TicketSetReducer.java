/*
 * Puts a ticket into the ticket details state: reduce takes the current state from the context,
 * reads the ticket held by the ResultBox and returns a copy in which only the ticket changes. The
 * variant-0 path and the fallback run the same code, so the variant has no effect on the result.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;

import results.ResultBox;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

import kotlin.jvm.internal.Lambda;

public final class TicketSetReducer extends Lambda implements Function1 {
    public final int variant;
    public final ResultBox ticketSelection;

    public TicketSetReducer(ResultBox resultBox, int variant) {
        super(1);
        this.variant = variant;
        this.ticketSelection = resultBox;
    }

    public final TicketDetailsState reduce(SimpleContext simpleContext) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                TicketDetailsState state = (TicketDetailsState)simpleContext.state;
                Object ticket = this.ticketSelection.value;
                // A null value in the box throws here, so the box must already hold a ticket when
                // the reducer runs.
                Intrinsics.checkNotNull(ticket);
                // Mask 131070 is 0x1FFFF without bit 1, so only the ticket argument is used and
                // every other field comes from state.
                return TicketDetailsState.copy$default(state, ((TicketModel)ticket), null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 131070);
            }
        }
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        TicketDetailsState state = (TicketDetailsState)simpleContext.state;
        Object ticket = this.ticketSelection.value;
        Intrinsics.checkNotNull(ticket);
        return TicketDetailsState.copy$default(state, ((TicketModel)ticket), null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 131070);
    }

    @Override  // callbacks.EventConsumer
    public final Object invoke(Object value) {
        // Every variant reaches the same reduce call.
        switch (this.variant) {
            case 0: {
                return this.reduce(((SimpleContext)value));
            }
        }
        return this.reduce(((SimpleContext)value));
    }
}
