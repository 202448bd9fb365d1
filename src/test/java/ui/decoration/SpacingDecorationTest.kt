/*
 * Lays placeholder rows out in a real RecyclerView and asks SpacingDecoration for the offsets of
 * each row. Two kinds are covered: kind 1 puts space above rows, and kind 0 puts space below only
 * a row that is followed by a date. Every view is the same bare 10-pixel-tall placeholder, so any
 * difference in the offsets comes from the items the provider hands the decoration.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.holder.DimensionUtils
import app.items.CaptionItem
import app.items.DateItem
import app.items.InfoMessageWarningItem
import app.items.TextGroupItem
import app.items.TitleItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import provider.ItemsProvider
import ru.zalsavel.core_utils.StringResourceKt
import taxi.protaxi.R
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpacingDecorationTest {

    /**
     * Gives the decoration the same list the adapter counts, so positions line up.
     */
    private class Items(val items: List<Any?>) : ItemsProvider {
        override fun invoke(): List<Any?> = items
    }

    /** Lays the rows out in a list and returns each row's offsets from the decoration. */
    private fun offsets(kind: Int, items: List<Any?>): List<Rect> {
        // A created activity gives a themed context; the theme is set before any view is made from
        // it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply {
            setTheme(R.style.Theme_Wallet)
        }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 10 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = items.size
        }
        activity.setContentView(list)
        // An exact 400 × 800 measure and layout makes every row a laid-out child; four rows of 10
        // px fit easily.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        val decoration = SpacingDecoration(kind, Items(items))
        // Offsets are asked child by child, in layout order, each with a fresh State.
        return (0 until list.childCount).map { i ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(i), list, RecyclerView.State()) }
        }
    }

    private fun text(value: String) = StringResourceKt.ofString(value)

    @Test
    fun formRowsGetSixteenAboveTheFirstThirtyTwoAboveAGroupAndTwelveOtherwise() {
        // Title, text group, caption: 16 dp above the first row, 32 dp above the group and 12 dp
        // above the caption.
        val tops = offsets(1, listOf(TitleItem(text("Card")), TextGroupItem(text("Owner")), CaptionItem(text("As on the card"))))
            .map { it.top }

        assertEquals(listOf(DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(32), DimensionUtils.dpToPx(12)), tops)
    }

    @Test
    fun onlyARowFollowedByADateGetsSpaceBelowLessAfterAWarning() {
        val today = LocalDate.now()
        // A title before a date gets 32 dp below, and a warning before a date gets 24 dp. The date
        // rows, followed by no date, get 0.
        val bottoms = offsets(0, listOf(TitleItem(text("A")), DateItem(today), InfoMessageWarningItem(text("B")), DateItem(today)))
            .map { it.bottom }

        assertEquals(listOf(DimensionUtils.dpToPx(32), 0, DimensionUtils.dpToPx(24), 0), bottoms)
    }
}
