package utils;

import android.view.View;

/** View helpers of the competition screens. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Shows the view, or hides it with GONE. */
    public static void setVisible(View view, boolean visible) {
        views.ViewExtensions.setVisible(view, visible);
    }

    /**
     * Where the next competition screen is opened from (a banner sets it before opening); the container reads it
     * once for its opened event and clears it, null meaning a push.
     */
    public static ru.tinkoff.statist.events.zalsavel.feature.competition.CompetitionOpened.Source competitionOpenSource;
}
