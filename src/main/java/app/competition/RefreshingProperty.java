/*
 * Property reference for CompetitionState.isRefreshing; the shared IS_REFRESHING instance reads
 * the flag from a state passed in as Object.
 */
package app.competition;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RefreshingProperty extends PropertyReference1Impl {

   public static final RefreshingProperty IS_REFRESHING = new RefreshingProperty(CompetitionState.class, "isRefreshing", "isRefreshing()Z");

   @Override
   public final Object get(Object obj) {
	// Boxed because get returns Object; a wrong argument type throws ClassCastException.
	return Boolean.valueOf(((CompetitionState) obj).isRefreshing);
    }

    public RefreshingProperty(Class cls, String str, String str2) {
	super(cls, str, str2, 0);
    }
}
