package analytics2;

/**
 * A part of the analytics that the dispatcher holds (NoOpAnalytics is the one that records nothing).
 */
public interface AnalyticsComponent {
}
