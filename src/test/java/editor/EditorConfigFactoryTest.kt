/*
 * Checks two parts of the editor.js rendering. The first is the style that EditorConfigFactory
 * builds for a themed context and a text size: colours come from the theme, the size is copied to
 * paragraphs and lists, the drawables are fixed, and each block kind gets its own margins. The
 * second is that an EditorBlockAdapter view holder clears what an earlier bind left behind when it
 * is bound to a second block. In that test each holder is created once and then bound to several
 * blocks in turn, as a recycled row would be.
 */
package editor

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import app.ralnorel.adapter.EditorBlockAdapter
import app.ralnorel.adapter.ImageHolder
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.protaxi.R
import work.upstarts.editorjskit.models.EJBlock
import work.upstarts.editorjskit.models.EJBlockType
import work.upstarts.editorjskit.models.EJImageBlock
import work.upstarts.editorjskit.models.EJListBlock
import work.upstarts.editorjskit.models.HeadingLevel
import work.upstarts.editorjskit.models.Margins
import work.upstarts.editorjskit.models.data.EJImageData
import work.upstarts.editorjskit.models.data.EJListData
import work.upstarts.editorjskit.models.data.ListType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditorConfigFactoryTest {

    @Test
    fun referralTermsStyleTakesTheThemeColourTheSizeAndTheBlockMargins() {
        // The expected colour is resolved from the same wrapped context, so the test follows
        // whatever Theme_Jump gives colorOnSurface.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_Jump)
        val onBackground = ContextCompat.getColor(context, R.color.colorOnSurface)

        // The size 14 must come back unchanged as both the paragraph and the list text size.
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
            // Both headingColors and headerMargin are indexed by each HeadingLevel's value, so
            // every level needs an entry in each.
            assertEquals(onBackground, style.headingColors[level.value])
            assertEquals(Margins.MarginData(0, 8, 0, 8), style.margins.headerMargin[level.value])
        }
        // paragraphs sit flush; lists and bullets keep their own margins
        assertEquals(Margins.MarginData(0, 0, 0, 0), style.margins.paragraphMargin)
        assertEquals(Margins.MarginData(2, 0, 0, 0), style.margins.listMargin)
        assertEquals(Margins.MarginData(8, 0, 8, 0), style.margins.bulletMargin)
    }

    @Test
    fun aReusedRowShowsNeitherTheLastImagesCaptionNorTheLastListsNumbers() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_Jump)
        // bound creates one holder for the block type and binds every given block into it at
        // position 0, one after another. The returned holder therefore shows the last bind drawn
        // over whatever the earlier binds set.
        fun bound(blockType: Int, vararg blocks: EJBlock) = EditorBlockAdapter(null, blockType).let { adapter ->
            adapter.createViewHolder(FrameLayout(context)).also { holder -> blocks.forEach { adapter.bindViewHolder(listOf(it), 0, holder, emptyList()) } }
        }
        val images = Moshi.Builder().build().adapter(EJImageData::class.java)
        // Image data is parsed by Moshi, so the JSON object with no fields gives data without a
        // caption.
        fun image(json: String) = EJImageBlock(EJBlockType.IMAGE, images.fromJson(json)!!)
        // The captioned image is bound first and the caption-less one second, so the caption view
        // must be hidden again after the second bind.
        val caption = (bound(EditorBlockAdapter.BLOCK_IMAGE, image("""{"caption":"Схема проезда"}"""), image("{}")) as ImageHolder).captionView
        assertEquals(View.GONE, caption.visibility)

        // EJListData is subclassed inline so that each block has a chosen style and the same two
        // items.
        fun list(style: ListType) = EJListBlock(EJBlockType.LIST, object : EJListData() {
            override fun getStyle() = style
            override fun getItems() = listOf("Паспорт", "ИНН")
        })
        // The ordered list is bound first and the unordered list over it. The text views checked
        // are the second child of each row.
        val rows = bound(EditorBlockAdapter.BLOCK_LIST, list(ListType.ORDERED), list(ListType.UNORDERED)).itemView as ViewGroup
        // an unordered list's rows start with the bullet view, not a number
        assertEquals(listOf(" Паспорт", " ИНН"), (0 until rows.childCount).map { ((rows.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() })
    }
}
