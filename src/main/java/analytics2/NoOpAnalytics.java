/*
 * An AnalyticsComponent with no members; EventDispatcher casts the state's noOpAnalytics field to
 * it.
 */
package analytics2;

public final class NoOpAnalytics implements AnalyticsComponent {}
