/*
 * Singleton property reference for TicketDetailsUiState.attachmentsCount, whose descriptor names
 * an int getter; get reads the field straight off the receiver and throws ClassCastException for
 * any other receiver type.
 */
package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AttachmentsCountProperty extends PropertyReference1Impl {
    public static final AttachmentsCountProperty INSTANCE = new AttachmentsCountProperty(TicketDetailsUiState.class, "attachmentsCount", "getAttachmentsCount()I");

    public AttachmentsCountProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TicketDetailsUiState) receiver).attachmentsCount;
    }
}
