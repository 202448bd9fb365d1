/*
 * State of the topics screen holding the topic list, which must be non-null. Equality and hashCode
 * follow the list, and toString prints the list inside "TicketTopicsState(topics=...)".
 */
package app.ticket.topics;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import text.CollectionUtils;

public final class TicketTopicsState {
    public final List topics;

    public TicketTopicsState(List list) {
        Intrinsics.checkNotNullParameter(list, "topics");
        this.topics = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketTopicsState)) {
            return false;
        }
        TicketTopicsState ticketTopicsState = (TicketTopicsState) obj;
        return Intrinsics.areEqual(this.topics, ticketTopicsState.topics);
    }

    public final int hashCode() {
        return this.topics.hashCode();
    }

    public final String toString() {
        return CollectionUtils.appendList(new StringBuilder("TicketTopicsState(topics="), this.topics, ")");
    }
}
