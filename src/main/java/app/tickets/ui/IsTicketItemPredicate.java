/*
 * Two-argument Kotlin lambda that answers whether a list holds a TicketItem at a given position.
 * For [notification, ticket], position 1 gives true; positions 2 or -1 give false, because
 * getOrNull returns null outside the range.
 */
package app.tickets.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.ticket.model.TicketItem;

public final class IsTicketItemPredicate extends Lambda implements Function2 {
    public IsTicketItemPredicate(int i) {
        super(i);
    }

    /**
     * The 2 passed to Lambda is the function's arity and matches invoke's two parameters.
     */
    public static final IsTicketItemPredicate INSTANCE = new IsTicketItemPredicate(2);

    @Override
    public final Object invoke(Object variant, Object check) {
        List items = (List) variant;
        int index = ((Number) check).intValue();
        return CollectionsKt.getOrNull(items, index) instanceof TicketItem;
    }
}
