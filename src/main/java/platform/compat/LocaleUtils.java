/*
 * Parses language tags and decides whether two locales count as equivalent.
 */
package platform.compat;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import localedata.LocaleMaximizer;

public abstract class LocaleUtils {
    /**
     * A pseudo-locale on either side makes any non-identical pair non-equivalent.
     */
    public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale parseLanguageTag(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }

    /**
     * Identical locales match, and differing languages never match. Next, a pseudo-locale on
     * either side fails. Last, the likely scripts are compared, with a fallback to region when the
     * first locale has no script. Example: en-XA against en-US shares the language but en-XA is a
     * pseudo-locale, so false.
     */
    public static boolean areLocalesEquivalent(Locale locale, Locale localeB) {
        if (locale.equals(localeB)) {
            return true;
        }
        if (!Intrinsics.areEqual(locale.getLanguage(), localeB.getLanguage())) {
            return false;
        }
        Locale[] localeArr = PSEUDO_LOCALES;
        int i = 0;
        while (true) {
            // The bound 2 is the length of PSEUDO_LOCALES.
            if (i >= 2) {
                break;
            } else if (localeArr[i].equals(locale)) {
                return false;
            } else {
                i++;
            }
        }
        int j = 0;
        while (true) {
            if (j >= 2) {
                break;
            } else if (localeArr[j].equals(localeB)) {
                return false;
            } else {
                j++;
            }
        }
        String script = LocaleMaximizer.getScript(LocaleMaximizer.maximize(LocaleMaximizer.toIcuLocale(locale)));
        // With no script for the first locale, an empty region on it matches any region of the
        // second; otherwise the regions must be equal.
        if (script.isEmpty()) {
            String country = locale.getCountry();
            if (country.length() != 0 && !Intrinsics.areEqual(country, localeB.getCountry())) {
                return false;
            }
            return true;
        }
        return script.equals(LocaleMaximizer.getScript(LocaleMaximizer.maximize(LocaleMaximizer.toIcuLocale(localeB))));
    }
}
