/*
 * Builds a table once at class load that turns a CompetitionStatus into a small fixed number, so a
 * switch can rely on numbers that do not move if the enum's order changes.
 */
package app.competition5;

import ru.zalsavel.feature_competition.analytics.CompetitionAnalytics.CompetitionStatus;

public abstract class WhenMappings {
    // Maps each CompetitionStatus ordinal to its switch case index.
    public static final int[] $SwitchMap$ru$zalsavel$feature_competition$analytics$CompetitionAnalytics$CompetitionStatus;

    static {
        // Sized to the number of constants; any slot not assigned below keeps 0.
        int[] mapping = new int[CompetitionStatus.values().length];
        // Each assignment has its own try, so a constant missing at run time, which raises
        // NoSuchFieldError, leaves only its own slot at 0 and the rest are still filled.
        try {
            mapping[CompetitionStatus.AWAITING_RESULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompetitionStatus.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompetitionStatus.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompetitionStatus.REGISTRATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$feature_competition$analytics$CompetitionAnalytics$CompetitionStatus = mapping;
    }
}
