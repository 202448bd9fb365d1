package ticketdetails;

import support.PropertyReference;

public final class AttachmentsCountProperty extends PropertyReference {
    /**
     * The descriptor declares an int getter; get returns the value as an object.
     */
    public static final AttachmentsCountProperty INSTANCE = new AttachmentsCountProperty(TicketDetailsUiState.class, "attachmentsCount", "getAttachmentsCount()I");

    public AttachmentsCountProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TicketDetailsUiState) receiver).attachmentsCount;
    }
}
