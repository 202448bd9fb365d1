package localedata;

import android.icu.util.ULocale;

import java.util.Locale;

/**
 * The likely-subtags data of ICU, as platform.compat.LocaleUtils uses it to compare the scripts of two locales.
 */
public final class LocaleMaximizer {
    private LocaleMaximizer() {
    }

    public static ULocale toIcuLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    /** The locale with its likely script and region added ("sr" -> "sr_Cyrl_RS"). */
    public static ULocale maximize(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    /** The locale's script code, "" when it has none. */
    public static String getScript(ULocale locale) {
        return locale.getScript();
    }
}
