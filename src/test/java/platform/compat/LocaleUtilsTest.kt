/*
 * Checks LocaleUtils.areLocalesEquivalent on Robolectric. Locales with the same language and
 * likely script match across countries, and the pseudo-locale en-XA matches only itself.
 */
package platform.compat

import android.app.Application
import java.util.Locale
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleUtilsTest {

    @Test
    fun sameLanguageAndLikelyScriptMatchAcrossCountries() {
        assertTrue(LocaleUtils.areLocalesEquivalent(Locale("en", "US"), Locale("en", "GB")))
        // zh-TW and zh-CN have the same language but different likely scripts, Traditional and
        // Simplified Han, so they are not equivalent.
        assertFalse(LocaleUtils.areLocalesEquivalent(Locale("zh", "TW"), Locale("zh", "CN")))
        assertFalse(LocaleUtils.areLocalesEquivalent(Locale("en", "US"), Locale("fr", "FR")))
    }

    @Test
    fun pseudoLocalesMatchOnlyThemselves() {
        assertFalse(LocaleUtils.areLocalesEquivalent(Locale("en", "XA"), Locale("en", "US")))
        assertTrue(LocaleUtils.areLocalesEquivalent(Locale("en", "XA"), Locale("en", "XA")))
    }
}
