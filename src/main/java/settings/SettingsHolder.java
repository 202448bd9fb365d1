/*
 * Holds one RealSettings, created fresh with its defaults for each holder.
 */
package settings;

public final class SettingsHolder {
    public final RealSettings settings;

    public SettingsHolder() {
        this.settings = new RealSettings();
    }
}
