/*
 * Checks that setOnClick runs its action only for clicks spaced at least CLICK_DEBOUNCE_MILLIS
 * apart, using Robolectric's controllable system clock.
 */
package views

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DebouncedClickTest {

    @Test
    fun clicksInsideTheWindowRunTheActionOnce() {
        val button = View(ApplicationProvider.getApplicationContext())
        var clicks = 0
        button.setOnClick { clicks++ }
        // The clock first moves a full window ahead, so the first click is not measured against
        // the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofMillis(CLICK_DEBOUNCE_MILLIS))

        button.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        // 300 ms after the accepted click, inside the window, so this click is dropped.
        button.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(CLICK_DEBOUNCE_MILLIS))
        // A full window after the dropped click, so this one runs: two in all.
        button.performClick()

        assertEquals(2, clicks)
    }
}
