/*
 * Binds view holders through DelegateBinder under Robolectric and reads the result back. The first
 * test inflates the banner carousel binding and feeds it three banners with delays of 7, 2 and 0.
 * It then advances the main looper's clock to check that each page waits for its own banner's
 * delay and that the zero-delay last page never turns. The second test checks that a menu bar
 * module with one item becomes a single-item row, while two items stay plain tiles.
 */
package app.types

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.adapters3.BannerViewHolderFactory
import app.ui.adapter.AdapterViewHolder
import bindings.BannerListBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taxi.protaxi.R
import ui.items2.BannerItem
import ui.items2.BannerListItem
import ui.items2.HomeMenuBarItem
import ui.items2.HomeMenuBarModuleItem
import ui.items2.HomeMenuBarSingleItem
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.junit.Assert.assertTrue
import java.time.Duration

/** The home screen's banner carousel row (variant 18): its pages, and the turn to the next page after a banner's delay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DelegateBinderTest {
    /**
     * setup takes the activity through to resumed. The theme is set so that inflated layouts take
     * their styled attributes from it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply {
        setTheme(R.style.Theme_Wallet)
    }

    @Test
    fun bannerCarouselTurnsToTheNextPageAfterTheShownBannersDelay() {
        val content = FrameLayout(activity)
        activity.setContentView(content)
        // The factory returns an untyped binding, so it is cast to the carousel's binding type.
        val binding = BannerViewHolderFactory.three.invoke(LayoutInflater.from(activity), content) as BannerListBinding
        val holder = AdapterViewHolder(binding.root, binding)
        DelegateBinder(18) { }.invoke(holder)
        holder.item = BannerListItem(arrayListOf(
            BannerItem("https://content.backend.example/1.png", null, 7), BannerItem("https://content.backend.example/2.png", null, 2),
            BannerItem("https://content.backend.example/3.png", null, 0),
        ))
        // The binder is called with an empty payload list, as for a full bind.
        holder.binder!!.invoke(emptyList<Any>())
        content.addView(binding.root)
        // Measuring and laying out at a fixed 1080 by 1920 and then idling the looper runs the
        // pager's layout and any posted work before its page count is read.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        content.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, binding.pager.adapter!!.itemCount)

        // The clock advances below are measured from this attach.
        holder.attachListener!!.invoke()
        // 6 s is short of the first banner's 7, so the page has not turned. 2 s more makes 8, and
        // the pager is on page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(0, binding.pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, binding.pager.currentItem)
        // The second banner waits its own 2 s (not the first one's 7).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // 3 s after the first turn is past the second banner's 2, so page 2 is shown.
        assertEquals(2, binding.pager.currentItem)

        // The last banner has no delay, so the carousel stays on it; leaving the screen drops any pending turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(2, binding.pager.currentItem)
        holder.detachListener!!.invoke()
    }

    @Test
    fun aLoneMenuBarTileTakesItsSingleItemFormAndSeveralStayTiles() {
        val list = RecyclerView(activity)
        val holder = AdapterViewHolder(list, binding.BalanceViewHolder(list, list))
        DelegateBinder(20) { }.invoke(holder)
        // The cast fails unless the binder installed this adapter type on the list.
        val adapter = list.adapter as AsyncListDifferDelegationAdapter<*>

        // With one item, the adapter's only entry must be a HomeMenuBarSingleItem carrying that
        // item's title, badge and link.
        holder.item = HomeMenuBarModuleItem(arrayListOf(HomeMenuBarItem("Taxes", 3, null, "app://taxes")))
        holder.binder!!.invoke(emptyList<Any>())
        // Items can be read right after the bind because an AsyncListDiffer sets its first list at
        // once, without a background diff.
        val single = adapter.items.single() as HomeMenuBarSingleItem
        assertEquals(listOf("Taxes", 3, "app://taxes"), listOf(single.title, single.badge, single.link))

        // A fresh list and holder give a new adapter, so its first list is again set at once and
        // is unaffected by the previous case.
        val list2 = RecyclerView(activity)
        val holder2 = AdapterViewHolder(list2, binding.BalanceViewHolder(list2, list2))
        DelegateBinder(20) { }.invoke(holder2)
        holder2.item = HomeMenuBarModuleItem(arrayListOf(HomeMenuBarItem("Taxes", 0, null, "a"), HomeMenuBarItem("News", 1, null, "b")))
        holder2.binder!!.invoke(emptyList<Any>())
        // With two items, every entry stays a HomeMenuBarItem.
        assertTrue((list2.adapter as AsyncListDifferDelegationAdapter<*>).items.all { it is HomeMenuBarItem })
    }
}
