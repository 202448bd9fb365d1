/*
 * Maps each TicketStatus ordinal to a small case number (OPEN 1, WAITING 2, CLOSED 3), which
 * TicketsStateMapper switches on; any ordinal left unset stays 0.
 */
package app.tickets.ui;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;

public abstract class TicketStatusMapping {
    public static final int[] $SwitchMap$ru$jump$feature_technical_support$tickets$domain$model$TicketStatus;

    static {
        int[] iArr = new int[TicketStatus.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is caught and its slot stays 0, so
        // the switch takes its default branch.
        try {
            iArr[TicketStatus.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TicketStatus.WAITING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TicketStatus.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$ru$jump$feature_technical_support$tickets$domain$model$TicketStatus = iArr;
    }
}
