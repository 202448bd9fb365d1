/*
 * Holds an analytics manager and a settings mapper together; the manager is first passed with its
 * name to f6_2.n, while settings is stored as given.
 */
package app.analytics2;

import c7.f6_2;

import app.coroutine.FunctionSet;

import mapping.ServiceTypeMapper;

public final class AnalyticsTracker {
    public final FunctionSet analyticsManager;
    public final ServiceTypeMapper settings;

    public AnalyticsTracker(FunctionSet analyticsManager, ServiceTypeMapper settings) {
        f6_2.n("analyticsManager", analyticsManager);
        this.analyticsManager = analyticsManager;
        this.settings = settings;
    }
}
