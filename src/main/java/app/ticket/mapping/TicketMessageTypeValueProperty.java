/*
 * Property reference object whose get reads a MessageType's value string. The single VALUE
 * instance is what the message mapper compares against the response type.
 */
package app.ticket.mapping;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel;

public final class TicketMessageTypeValueProperty extends PropertyReference1Impl {
    public static final TicketMessageTypeValueProperty VALUE = new TicketMessageTypeValueProperty(
            TicketMessageModel.MessageType.class,
            "value",
            "getValue()Ljava/lang/String;"
    );

    /**
     * The argument must be a MessageType, otherwise the cast throws ClassCastException.
     */
    @Override
    public final Object get(Object obj) {
        return ((TicketMessageModel.MessageType) obj).getValue();
    }

    public TicketMessageTypeValueProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
