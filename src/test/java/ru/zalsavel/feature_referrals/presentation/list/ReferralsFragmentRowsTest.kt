/*
 * Draws one item of each referral row kind through the adapter of a freshly constructed
 * ReferralsFragment, then checks each resulting view against its item. The fragment is never added
 * to a fragment manager. Its adapter goes into a RecyclerView set as the activity's content, and
 * the list is measured and laid out by hand at 1080×4000 px so every row exists as a child.
 * Children come out in the order of the items list, so getChildAt(i) is the view bound from item
 * i.
 */
package ru.zalsavel.feature_referrals.presentation.list

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.referrals2.ReferralsInviteeItem
import app.referrals2.ReferralsInviteesFilterItem
import app.referrals2.ReferralsInviterHeaderProgressItem
import app.referrals2.ReferralsInviterHeaderProgressTextItem
import app.referrals2.ReferralsInvitesFilterEmptyHintItem
import com.google.android.material.progressindicator.LinearProgressIndicator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import ru.zalsavel.core_utils.StringResourceWrapper
import taxi.protaxi.R

/** The referral list's rows as the screen's adapter draws them (LayoutDelegateFactory's binders on ViewHolderFactory's views). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReferralsFragmentRowsTest {

    @Test
    fun eachRowShowsItsItem() {
        // The activity is only created, not resumed, and the app theme is applied before any row
        // view inflates.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply { setTheme(R.style.Theme_Wallet) }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // Only the fragment's adapter property is used; assigning items is what feeds the
            // rows.
            adapter = ReferralsFragment().adapter.apply {
                items = listOf(
                    ReferralsInviterHeaderProgressItem(40),
                    ReferralsInviterHeaderProgressTextItem("2 из 5"),
                    ReferralsInviteesFilterItem(3, true),
                    ReferralsInviteeItem("Иван Петров", "до 01.06.2026", null, "В процессе", R.attr.colorOnBackground7),
                    ReferralsInvitesFilterEmptyHintItem(StringResourceWrapper("Никого нет")),
                )
            }
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // RecyclerView creates children only for rows that fit. An exact 4000 px height leaves
        // room for all five, and a short height could leave later rows unbound so that getChildAt
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        // The root view of the progress row is the indicator itself, and the item's 40 becomes its
        // progress.
        assertEquals(40, (list.getChildAt(0) as LinearProgressIndicator).progress)
        assertEquals("2 из 5", (list.getChildAt(1) as TextView).text.toString())
        // The filter row shows its count, the item's first value 3, as the text "3".
        assertEquals("3", list.getChildAt(2).findViewById<TextView>(R.id.tv_referrals_invitees_filter_count)!!.text.toString())
        // The count is labelled: the row's title says what it counts.
        assertEquals("Приглашённые", list.getChildAt(2).findViewById<TextView>(R.id.tv_referrals_invitees_filter_title)!!.text.toString())
        val invitee = list.getChildAt(3)
        assertEquals("Иван Петров", invitee.findViewById<TextView>(R.id.tv_referral_name)!!.text.toString())
        // The invitee item is given null as its third value, and the row is expected to hide its
        // progress indicator with GONE in that case.
        assertEquals(View.GONE, invitee.findViewById<View>(R.id.lpi_referral_progress)!!.visibility)
        // The empty hint row's root is a TextView showing the plain string wrapped in
        // StringResourceWrapper.
        assertEquals("Никого нет", (list.getChildAt(4) as TextView).text.toString())
    }
}
