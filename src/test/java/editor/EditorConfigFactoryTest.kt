package editor

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.protaxi.R
import work.upstarts.editorjskit.models.HeadingLevel
import work.upstarts.editorjskit.models.Margins

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditorConfigFactoryTest {

    @Test
    fun referralTermsStyleTakesTheThemeColourTheSizeAndTheBlockMargins() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_Jump)
        val onBackground = ContextCompat.getColor(context, R.color.colorOnSurface)

        val style = EditorConfigFactory.createConfig(context, 14)

        assertEquals(onBackground, style.paragraphTextColor)
        assertEquals(onBackground, style.listTextColor)
        assertEquals(onBackground, style.bulletColor)
        assertEquals(14, style.paragraphTextSize)
        assertEquals(14, style.listTextSize)
        assertEquals(R.drawable.list_circle, style.bulletDrawable)
        assertEquals(R.drawable.table_content_cell_bg, style.cellBackground)
        assertEquals(R.drawable.image_background, style.imageBackground)
        // every heading level: the theme colour, 8 above and below
        for (level in HeadingLevel.values()) {
            assertEquals(onBackground, style.headingColors[level.value])
            assertEquals(Margins.MarginData(0, 8, 0, 8), style.margins.headerMargin[level.value])
        }
        // paragraphs sit flush; lists and bullets keep their own margins
        assertEquals(Margins.MarginData(0, 0, 0, 0), style.margins.paragraphMargin)
        assertEquals(Margins.MarginData(2, 0, 0, 0), style.margins.listMargin)
        assertEquals(Margins.MarginData(8, 0, 8, 0), style.margins.bulletMargin)
    }
}
