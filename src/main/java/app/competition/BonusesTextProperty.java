package app.competition;

import ae.q_2;

public final class BonusesTextProperty extends q_2 {

   /**
    * This reads bonusesText from a CompetitionState. Any other argument type fails with
    * ClassCastException.
    */
   public static final BonusesTextProperty BONUSES_TEXT = new BonusesTextProperty(CompetitionState.class, "bonusesText", "getBonusesText()Lru/zalsavel/core_utils/StringResource;");

   @Override
   public final Object get(Object obj) {
	return ((CompetitionState) obj).bonusesText;
    }

    public BonusesTextProperty(Class cls, String str, String str2) {
	super(cls, str, str2);
    }
}
