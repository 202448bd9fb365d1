/*
 * Thin wrappers that read a Configuration's locale list or replace it with the value from a
 * LocaleSupplier's provider.
 */
package platform.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationLocales {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, LocaleSupplier localeSupplier) {
        // The provider's value is cast, so anything other than a LocaleList throws
        // ClassCastException.
        configuration.setLocales((LocaleList) localeSupplier.provider.get());
    }
}
