package app.competition5;

import analytics.AnalyticsEvents;

import results.ResultSource;

/**
 * Immutable holder for one ResultSource. The reference is not checked for null.
 */
public final class ResultHolder {
    public final ResultSource result;
    /** The tracker's steps as the competition link handlers call them. */
    public final AnalyticsEvents events;

    public ResultHolder(ResultSource resultSource) {
        this.result = resultSource;
        this.events = new AnalyticsEvents(resultSource);
    }

    /** The tracker the competition view models send their events through. */
    public ResultSource getTracker() {
        return this.result;
    }

    /** The same tracker under the name the container's view model reads. */
    public ResultSource getEventTracker() {
        return this.result;
    }
}
