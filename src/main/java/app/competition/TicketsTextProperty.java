/*
 * Property reference for CompetitionState.ticketsText; the shared TICKETS_TEXT instance reads the
 * ticket count text from a state passed in as Object.
 */
package app.competition;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TicketsTextProperty extends PropertyReference1Impl {

   public static final TicketsTextProperty TICKETS_TEXT = new TicketsTextProperty(CompetitionState.class, "ticketsText", "getTicketsText()Lru/zalsavel/core_utils/StringResource;");

   @Override
   public final Object get(Object obj) {
	// Casts without a check, so an argument that is not a CompetitionState throws
	// ClassCastException.
	return ((CompetitionState) obj).ticketsText;
    }

    public TicketsTextProperty(Class cls, String str, String str2) {
	super(cls, str, str2, 0);
    }
}
