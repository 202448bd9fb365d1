/*
 * Property reference for CompetitionState.bonusesText; the shared BONUSES_TEXT instance reads the
 * field directly from a state passed in as Object.
 */
package app.competition;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class BonusesTextProperty extends PropertyReference1Impl {

   public static final BonusesTextProperty BONUSES_TEXT = new BonusesTextProperty(CompetitionState.class, "bonusesText", "getBonusesText()Lru/zalsavel/core_utils/StringResource;");

   @Override
   public final Object get(Object obj) {
	// Casts without a check, so an argument that is not a CompetitionState throws
	// ClassCastException.
	return ((CompetitionState) obj).bonusesText;
    }

    public BonusesTextProperty(Class cls, String str, String str2) {
	super(cls, str, str2, 0);
    }
}
