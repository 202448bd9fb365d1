package analyticsapi;

/**
 * The analytics client component the DI hands out (app.di2.AnalyticsModule is the one the program builds):
 * its users cast it to AnalyticsModule for the device id and the stored analytics ids.
 */
public interface AnalyticsApi {
}
