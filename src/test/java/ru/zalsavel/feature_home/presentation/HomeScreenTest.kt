/*
 * Drives the home tab of a signed-in app through SignedInApp and checks where each row's tap
 * leads, with data from one WalletServer started for the whole class. Rows are found by their
 * visible text: views flattens the shown screen's view tree, and row climbs from the matching
 * TextView to the RecyclerView's child. Tests that edit the server's store restore the value in a
 * finally block, since later tests read the same store. tearDown closes every started activity,
 * and the tall screen qualifier lets the whole home list lay out without scrolling.
 */
package ru.zalsavel.feature_home.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.SignedInApp
import testing.StartedActivities
import ui.items2.CompetitionBannerItem
import ui.items2.TaxiSystemBannerItem
import ru.zalsavel.core.presentation.model.LoadingState
import java.time.Duration

/** The home tab as the signed-in app shows it (its view model from the app's DI, over the server stand-in): its rows' taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // every row of the home list in view
class HomeScreenTest {

    /**
     * The server is shared by every test in the class, so store edits must be undone by the test
     * that makes them.
     */
    companion object {
        private lateinit var server: WalletServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = WalletServer().start()
        }

        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    private lateinit var app: SignedInApp

    /**
     * Every test calls this first; row and the tests' other helpers read the app it sets.
     */
    private fun openHome(): SignedInApp {
        app = SignedInApp()
        app.tabsAt(R.id.homeFragment)
        return app
    }

    @After
    fun tearDown() = StartedActivities.closeAll()

    /**
     * Depth first: the root, then each child's whole subtree in child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The home list's row that shows [text], once it does. */
    private fun row(text: String): View {
        // isShown excludes text views that are hidden or have a hidden ancestor.
        val find = { views(app.shown().requireView()).firstOrNull { it is TextView && it.text.toString() == text && it.isShown } }
        app.waitFor { find() != null }
        // Climbs parents from the matching text to the view whose parent is a RecyclerView, that
        // is the row itself.
        return generateSequence(find()!!) { it.parent as? View }.first { it.parent is RecyclerView }
    }

    @Test
    fun aTappedBalanceOpensItsDetails() {
        openHome()
        row("Основной").performClick()
        app.tabsAt(R.id.balanceDetailsFragment)
        // The main balance is expected to carry id 1.
        assertEquals(1L, app.tabsAt(R.id.balanceDetailsFragment).currentBackStackEntry!!.arguments!!.getLong("balanceId"))
    }

    @Test
    fun theWithdrawButtonOpensTheWithdrawalOrTellsWhyTheServerForbidsIt() {
        openHome()
        row("Бонусный").findViewById<View>(R.id.btn_balance_withdraw)!!.performClick()
        // For the bonus balance the tap is expected to open a dialog that gives the server's
        // reason instead of the withdrawal screen.
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertTrue(views(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView)
            .any { it is TextView && it.text.toString() == "С бонусного баланса деньги не выводятся" })
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // Makes sure the home tab is back on screen before the next tap.
        app.tabsAt(R.id.homeFragment)

        row("Основной").findViewById<View>(R.id.btn_balance_withdraw)!!.performClick()
        @Suppress("DEPRECATION")
        val source = app.tabsAt(R.id.withdrawalFragment).currentBackStackEntry!!.arguments!!.getParcelable<WithdrawalSourceModel>("withdrawalSource")!!
        assertEquals(1L, source.balanceId)
    }

    @Test
    fun aMenuBarItemOpensItsLinkAndTheClosedSystemBannerIsReportedViewed() {
        openHome()
        val list = app.shown().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Reads the adapter's current items on each call, since every delivery replaces the list.
        val rows = { (list.adapter as AsyncListDifferDelegationAdapter<*>).items.orEmpty() }
        // The modules are all loaded (no placeholder rows): a later delivery of the loaded list would bring the banner back.
        app.waitFor {
            // Classes under the "shimmer." package are the placeholder rows shown during loading.
            rows().any { it is TaxiSystemBannerItem } && rows().none { it.javaClass.name.startsWith("shimmer.") } &&
                list.findViewById<View>(R.id.iv_item_taxi_system_banner_close) != null
        }
        // A tap on the banner opens its link.
        (list.findViewById<View>(R.id.iv_item_taxi_system_banner_close)!!.parent as View).performClick()
        // Waits for the link's intent to be started before reading it.
        app.waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals("https://wallet-api.example/requisites", shadowOf(app.activity).nextStartedActivity.data.toString())
        list.findViewById<View>(R.id.iv_item_taxi_system_banner_close)!!.performClick()
        // Closed for a while on end; a banner that a delivery still on its way brings back is closed again.
        var closedFor = 0
        app.waitFor {
            val closed = rows().none { it is TaxiSystemBannerItem } && server.store.obj("home")["system_banner_viewed"] == true
            if (!closed && server.store.obj("home")["system_banner_viewed"] == true) {
                list.findViewById<View>(R.id.iv_item_taxi_system_banner_close)?.performClick()
            }
            closedFor = if (closed) closedFor + 1 else 0
            closedFor >= 25
        }
        assertTrue(rows().none { it is TaxiSystemBannerItem })
        assertEquals(true, server.store.obj("home")["system_banner_viewed"])

        row("Новости").performClick()
        app.tabsAt(R.id.newsFragment)
    }

    @Test
    fun aPullToRefreshShowsTheServersBalancesAnew() {
        openHome()
        row("Основной")
        val balance = server.store.list("balances").first { it["title"] == "Основной" }
        balance["title"] = "Главный"
        try {
            // Reflection calls the layout's private mListener, as a user's pull does;
            // setRefreshing alone would not call onRefresh.
            val pull = app.shown().requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            row("Главный")
        } finally {
            balance["title"] = "Основной"
        }
    }

    @Test
    fun returningToTheTabReloadsSilentlyOnlyOnceTheLastLoadIsFourSecondsOld() {
        openHome()
        row("Основной")
        val home = app.shown() as HomeFragment
        val state = { home.viewModel.container.stateFlow.value.loadingState }
        // EMPTY together with a non-zero lastRefreshTime is taken as the first load being
        // finished.
        app.waitFor { state() == LoadingState.EMPTY && home.viewModel.lastRefreshTime > 0 }
        val balance = server.store.list("balances").first { it["title"] == "Основной" }
        balance["title"] = "Главный"
        try {
            // Back on the tab a second after the last load: nothing is loaded again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val last = home.viewModel.lastRefreshTime
            // Pausing and resuming the activity stands for leaving the tab and coming back.
            app.controller.pause().resume()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(LoadingState.EMPTY, state())
            assertEquals(last, home.viewModel.lastRefreshTime)
            // Back four seconds after it: the balances are loaded anew.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // This time 1 + 3 = 4 seconds have passed since the last load, the threshold the
            // test's name gives.
            app.controller.pause().resume()
            row("Главный")
        } finally {
            balance["title"] = "Основной"
        }
    }

    @Test
    fun aCarouselBannerOpensItsLink() {
        openHome()
        // ViewPager2's first child is its inner RecyclerView; the holder at position 0 is the
        // first banner page.
        val page = {
            (views(app.shown().requireView()).firstOrNull { it is ViewPager2 }?.let { (it as ViewPager2).getChildAt(0) } as RecyclerView?)
                ?.findViewHolderForAdapterPosition(0)?.itemView
        }
        app.waitFor { page() != null }
        // The first banner links to a news item.
        page()!!.performClick()
        assertEquals("n2", app.tabsAt(R.id.newsDetailsFragment).currentBackStackEntry!!.arguments!!.getString("NEWS_ID_ARG_KEY"))
    }

    @Test
    fun theCompetitionBannersButtonOpensItsCompetition() {
        openHome()
        row("Весенний кубок").findViewById<View>(R.id.btn_competition_banner_action)!!.performClick()
        assertEquals("spring-cup", app.tabsAt(R.id.competitionContainerFragment).currentBackStackEntry!!.arguments!!.getString("id"))
    }

    @Test
    fun theCompetitionBannersButtonOpensTheLinkOfTheLatestLoad() {
        openHome()
        row("Весенний кубок")
        @Suppress("UNCHECKED_CAST")
        val button = server.store.list("home_modules").first { it["type"] == "competition" }["button"] as MutableMap<String, Any?>
        button["deep_link"] = "zalsavel://competition?id=autumn-cup"
        try {
            val list = app.shown().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            val pull = app.shown().requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // Waits until the adapter holds the banner with the new link, or the tap would open
            // the old one.
            app.waitFor { (list.adapter as AsyncListDifferDelegationAdapter<*>).items.orEmpty().any { (it as? CompetitionBannerItem)?.deepLink?.endsWith("autumn-cup") == true } }
            row("Весенний кубок").findViewById<View>(R.id.btn_competition_banner_action)!!.performClick()
            assertEquals("autumn-cup", app.tabsAt(R.id.competitionContainerFragment).currentBackStackEntry!!.arguments!!.getString("id"))
        } finally {
            button["deep_link"] = "zalsavel://competition?id=spring-cup"
        }
    }

    @Test
    fun aModuleTheAppCanNotReadIsLeftOutAndTheFailureIsSaid() {
        // The competition banner comes without its title, which the app requires.
        val competition = server.store.list("home_modules").first { it["type"] == "competition" }
        // remove returns the old title so the finally block can put it back.
        val title = competition.remove("title")
        try {
            openHome()
            app.waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Не удалось загрузить данные", ShadowToast.getTextOfLatestToast())
            // The other modules are shown.
            row("Основной")
            assertTrue(views(app.shown().requireView()).none { it is TextView && it.text.toString() == "Весенний кубок" && it.isShown })
        } finally {
            competition["title"] = title
        }
    }

    @Test
    fun aTappedContactOpensTheDialerOrSaysNoAppCanOpenIt() {
        // The contacts screen is opened by navigating from the home tab's controller.
        openHome().tabsAt(R.id.homeFragment).navigate(R.id.contactsFragment)
        app.tabsAt(R.id.contactsFragment)
        row("+7 800 555-35-35").performClick()
        app.waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        val dial = shadowOf(app.activity).nextStartedActivity
        assertEquals("android.intent.action.DIAL", dial.action)
        assertEquals("tel:+78005553535", dial.data.toString())

        // No app on the device takes e-mail.
        shadowOf(app.activity.application).checkActivities(true)
        // With checkActivities on, startActivity throws when no activity resolves the intent; the
        // app is expected to show the not-found toast instead of crashing.
        row("park@example.com").performClick()
        app.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.activity.getString(R.string.contacts_app_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theToolbarsCompanyOpensTheCompanyChooser() {
        openHome()
        val selector = { app.shown().requireView().findViewById<View>(R.id.viewCompanySelector)!! }
        // The driver works for several companies: the selector is on once the company is loaded.
        app.waitFor { selector().isEnabled && selector().findViewById<TextView>(R.id.tvName)!!.text.isNotEmpty() }
        selector().performClick()
        app.tabsAt(R.id.companiesFragment)
    }
}
