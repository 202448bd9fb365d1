/*
 * Property reference for CompetitionState.isExchanging; the shared IS_EXCHANGING instance reads
 * the flag from a state passed in as Object.
 */
package app.competition;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ExchangingProperty extends PropertyReference1Impl {

    public static final ExchangingProperty IS_EXCHANGING = new ExchangingProperty(CompetitionState.class, "isExchanging", "isExchanging()Z");

    @Override
    public final Object get(Object obj) {
	// Boxed because get returns Object; a non-CompetitionState argument throws ClassCastException.
	return Boolean.valueOf(((CompetitionState) obj).isExchanging);
    }

    public ExchangingProperty(Class cls, String str, String str2) {
	super(cls, str, str2, 0);
    }
}
