package z0;

import java.time.ZonedDateTime;
import java.util.Comparator;

import app.sync3.SendingMessage;
import chat.TicketItem;

/**
 * The order of a ticket's conversation (kind 19, the one its callers use): received messages (chat.TicketItem)
 * and replies being sent (app.sync3.SendingMessage) by the time they were written, oldest first.
 */
public final class g_2 implements Comparator<Object> {
    public final int kind;

    public g_2(int kind) {
        if (kind != 19) {
            throw new IllegalArgumentException("Unsupported order " + kind);
        }
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return timeOf(first).compareTo(timeOf(second));
    }

    private static ZonedDateTime timeOf(Object message) {
        return message instanceof TicketItem ? ((TicketItem) message).dateTime : ((SendingMessage) message).dateTime;
    }
}
