/*
 * Constant push-enabled switch, read by RuStorePushProvider.handleMessage.
 */
package app.push5;

public abstract class PushFeatureFlags {
    public static final Boolean pushEnabled = Boolean.FALSE;
}
