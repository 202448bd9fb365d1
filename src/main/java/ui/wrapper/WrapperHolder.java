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

    /** The analytics preferences (the stored SSO id), as logout reads them. */
    public AnalyticsPrefs getAnalyticsPrefs() {
        return wrapped;
    }
}
