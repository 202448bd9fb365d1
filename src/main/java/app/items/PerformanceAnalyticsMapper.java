package app.items;

/**
 * The dates a date field accepts (its picker's constraints); PastAndPresent is the one the fields use.
 */
public interface PerformanceAnalyticsMapper {
}
