/*
 * Singleton property reference for TicketDetailsUiState.toolbarTitle, a String by its descriptor;
 * get returns the receiver's field directly and throws ClassCastException for any other receiver
 * type.
 */
package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ToolbarTitleProperty extends PropertyReference1Impl {
    public static final ToolbarTitleProperty INSTANCE = new ToolbarTitleProperty(TicketDetailsUiState.class, "toolbarTitle", "getToolbarTitle()Ljava/lang/String;");

    public ToolbarTitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TicketDetailsUiState) receiver).toolbarTitle;
    }
}
