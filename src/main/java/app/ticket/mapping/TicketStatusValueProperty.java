/*
 * Property reference object whose get returns a TicketStatus's value string, used as the lookup
 * key when matching response statuses.
 */
package app.ticket.mapping;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;

public final class TicketStatusValueProperty extends PropertyReference1Impl {
    public static final TicketStatusValueProperty VALUE = new TicketStatusValueProperty(TicketStatus.class, "value", "getValue()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((TicketStatus) obj).getValue();
    }

    public TicketStatusValueProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
