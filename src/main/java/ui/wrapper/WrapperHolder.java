package ui.wrapper;

import app.analytics3.AnalyticsPrefs;

/**
 * Holds one AnalyticsPrefs reference as passed, with no null check.
 */
public final class WrapperHolder {

    public final AnalyticsPrefs wrapped;

    public WrapperHolder(AnalyticsPrefs analytics) {
        wrapped = analytics;
    }
}
