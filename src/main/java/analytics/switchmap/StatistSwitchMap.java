package analytics.switchmap;

import ru.tinkoff.core.components.analytics2.AnalyticsSystem;

public abstract class StatistSwitchMap {
    public static final int[] $SwitchMap$ru$tinkoff$core$components$analytics2$AnalyticsSystem;

    static {
        // Sized by the enum's runtime constant count, so any ordinal indexes safely. A 0 entry
        // means no case.
        int[] mapping = new int[AnalyticsSystem.values().length];
        try {
            mapping[AnalyticsSystem.STATIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // the constant may be missing at runtime; it then stays unmapped
        }
        $SwitchMap$ru$tinkoff$core$components$analytics2$AnalyticsSystem = mapping;
    }
}
