/*
 * Kotlin property reference to TicketDetailsUiState.toolbarSubtitle, shared through INSTANCE; get
 * casts its argument to the state and returns that field unchanged.
 */
package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ToolbarSubtitleProperty extends PropertyReference1Impl {

    public static final ToolbarSubtitleProperty INSTANCE = new ToolbarSubtitleProperty(TicketDetailsUiState.class, "toolbarSubtitle", "getToolbarSubtitle()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((TicketDetailsUiState) obj).toolbarSubtitle;
    }

    public ToolbarSubtitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
