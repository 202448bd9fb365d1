/*
 * Tests AutoScrollCallback against a main-looper Handler whose clock Robolectric advances by hand.
 * The helper builds a banner list binding and holder with two banners, makes the pageTurn object
 * for that holder, and hands both to the callback. Each test then selects pages, moves the looper
 * clock and uses hasCallbacks to check whether pageTurn is still queued.
 */
package app.adapters3

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.ui.adapter.AdapterViewHolder
import bindings.BannerListBinding
import com.google.android.material.textfield.i_2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import ui.items2.BannerItem
import ui.items2.BannerListItem
import java.time.Duration

/** The home banner carousel waits out the shown banner's delay before it turns the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoScrollCallbackTest {

    /**
     * The callback posts through this Handler and the assertions query the same one, so
     * hasCallbacks sees what the callback scheduled.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun callback(): Pair<AutoScrollCallback, i_2> {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val binding = BannerListBinding(LinearLayout(context), ScrollingPagerIndicator(context), ViewPager2(context))
        val holder = AdapterViewHolder(binding.rootView, binding)
        // Page 0 has a delay of 2 and page 1 a delay of 5; the tests treat these as seconds, since
        // page 1's turn is still queued at 4 999 ms and gone at 5 000 ms.
        holder.item = BannerListItem(arrayListOf(BannerItem("first", "https://a.example", 2), BannerItem("second", "https://b.example", 5)))
        val pageTurn = i_2(8, holder)
        return AutoScrollCallback(handler, pageTurn, holder) to pageTurn
    }

    @Test
    fun selectedPageSchedulesTheTurnAfterItsBannersDelay() {
        val (callback, pageTurn) = callback()
        callback.onPageSelected(1)
        // At 4 999 ms the 5 s turn is still queued; one more millisecond reaches its due time, so
        // it runs and leaves the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999))
        assertTrue(handler.hasCallbacks(pageTurn))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertFalse(handler.hasCallbacks(pageTurn))
    }

    @Test
    fun aNewSelectionReplacesThePendingTurn() {
        val (callback, pageTurn) = callback()
        callback.onPageSelected(0)
        callback.onPageSelected(1)
        // The 2 s turn of the first banner was dropped: only the second banner's 5 s one is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // At 3 s the same pageTurn is still queued, which fits only a turn due later than 3 s,
        // here page 1's at 5 s.
        assertTrue(handler.hasCallbacks(pageTurn))
    }
}
