/*
 * Checks that RoundRectOutlineProvider turns a view's 100×40 background into a rounded-rect
 * outline whose height is scaled about its centre and then shifted vertically. outlineOf builds a
 * view that is never laid out, gives its background those bounds and lets the provider fill a
 * fresh Outline, which the test reads back.
 */
package app.ui.outline

import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoundRectOutlineProviderTest {

    private fun outlineOf(provider: RoundRectOutlineProvider): Outline {
        val view = View(ApplicationProvider.getApplicationContext())
        // The view is never measured, so its own size is zero; these drawable bounds are the only
        // 100×40 size available, and the expected full width of 100 comes from them.
        view.background = ColorDrawable(0).apply { setBounds(0, 0, 100, 40) }
        return Outline().also { provider.getOutline(view, it) }
    }

    @Test
    fun heightScaleShrinksTheOutlineAboutItsCentreAndTheOffsetMovesItUp() {
        // As the order details card passes it (mask 2): full width, the given height scale, radius and offset.
        val outline = outlineOf(RoundRectOutlineProvider(8f, 0.5f, -4, 2))
        val rect = Rect()

        outline.getRect(rect)

        // Height 40 × 0.5 = 20; centred in 0..40 that gives 10..30, and the offset of −4 moves it
        // to 6..26.
        assertEquals(Rect(0, 6, 100, 26), rect)
        assertEquals(8f, outline.radius)
    }
}
