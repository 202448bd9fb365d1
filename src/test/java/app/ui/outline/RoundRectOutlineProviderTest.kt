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
        view.background = ColorDrawable(0).apply { setBounds(0, 0, 100, 40) }
        return Outline().also { provider.getOutline(view, it) }
    }

    @Test
    fun balanceCardOutlineKeepsTheBackgroundAndMovesItUp() {
        // The balance card passes mask 14: full width and height, with its own vertical offset.
        val outline = outlineOf(RoundRectOutlineProvider(16f, 0f, -4, 14))
        val rect = Rect()

        outline.getRect(rect)

        assertEquals(Rect(0, -4, 100, 36), rect)
        assertEquals(16f, outline.radius)
    }

    @Test
    fun heightScaleShrinksTheOutlineAboutItsCentre() {
        // Mask 2|8: full width, the given height scale and offset.
        val outline = outlineOf(RoundRectOutlineProvider(8f, 0.5f, 0, 10))
        val rect = Rect()

        outline.getRect(rect)

        assertEquals(Rect(0, 10, 100, 30), rect)
    }
}
