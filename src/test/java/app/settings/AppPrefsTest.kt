package app.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPrefsTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun legalFormWrittenIsReadBackByAnotherInstance() {
        val prefs = AppPrefs(context)
        prefs.legalForm = "LLC"
        prefs.legalFormId = 12L

        val again = AppPrefs(context)
        assertEquals("LLC", again.legalForm)
        assertEquals(12L, again.legalFormId)
        assertEquals(12L, context.getSharedPreferences("Prefs", 0).getLong("legalFormId", -1L))
    }

    @Test
    fun unsetLegalFormReadsAsEmptyAndZero() {
        val prefs = AppPrefs(context)

        assertEquals("", prefs.legalForm)
        assertEquals(0L, prefs.legalFormId)
    }
}
