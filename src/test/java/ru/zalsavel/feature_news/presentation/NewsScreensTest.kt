/*
 * Tests the news list and a news item through GraphScreens on the nav_main_inner graph at
 * newsFragment, against one WalletServer shared by the class. openNews writes the token and
 * company and resets the store's news list to the seeded rows, so read flags and titles changed by
 * one test do not carry over into the next. bold reports whether a row's title is drawn bold,
 * which the tests use as the unread mark. The tests then compare read flags and titles in the
 * store with the rows the list shows.
 */
package ru.zalsavel.feature_news.presentation

import testing.StartedActivities
import android.graphics.Typeface
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import ru.zalsavel.feature_news.presentation.details.NewsDetailsFragment
import ru.zalsavel.feature_news.presentation.list.NewsFragment
import stubs.server.Store
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens

/** The news list and an item at their destinations of the tabs' graph, their view models from the app's DI, over the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {
    @After
    fun closeApps() = StartedActivities.closeAll()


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

    private lateinit var screens: GraphScreens

    private fun openNews(): GraphScreens {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        // Each test starts from the seeded news.
        server.store.list("news").apply { clear(); addAll(Store.seeded().list("news")) }
        screens = GraphScreens(R.xml.nav_main_inner, R.id.newsFragment)
        return screens
    }

    @After
    fun tearDown() = screens.close()

    /**
     * row(title) supplies the row view; a row without the title view raises an error; a null
     * typeface counts as not bold, and only a style of exactly BOLD counts (BOLD_ITALIC does not).
     */
    private fun bold(title: String) = (screens.row(title).findViewById<TextView>(R.id.tv_news_title) ?: error("no title view")).typeface?.style == Typeface.BOLD

    @Test
    fun aTappedItemOpensItsTextAndIsShownReadBackInTheList() {
        val news = openNews()
        assertTrue(bold("Весенний кубок"))
        news.tap("Весенний кубок")
        assertTrue(news.settle { news.screen is NewsDetailsFragment })
        // Opening the item sets was_read on row "n2" in the store.
        assertTrue(news.settle { server.store.find("news", "n2")!!["was_read"] == true })

        news.navController.popBackStack()
        assertTrue(news.settle { news.screen is NewsFragment })
        assertTrue(news.settle { !bold("Весенний кубок") })
        // Only the tapped item stops being bold; the other item still shows as unread.
        assertTrue(bold("Изменения в тарифах"))
    }

    @Test
    fun readAllMarksEveryItemReadOnTheServerAndTurnsItselfOff() {
        val news = openNews()
        assertTrue(bold("Изменения в тарифах"))
        val toolbar = news.screen.requireView().findViewById<Toolbar>(R.id.toolbar)!!
        assertTrue(toolbar.menu.findItem(R.id.menu_news_read).isEnabled)
        // performIdentifierAction runs the menu item as if it were tapped.
        toolbar.menu.performIdentifierAction(R.id.menu_news_read, 0)

        assertTrue(news.settle { server.store.list("news").all { it["was_read"] == true } })
        assertTrue(news.settle { !toolbar.menu.findItem(R.id.menu_news_read).isEnabled })
        // The list's rows change after its diff, on a thread of their own.
        assertTrue(news.settle { !bold("Изменения в тарифах") })
        // Three rows are still there afterwards, so marking everything read neither added nor
        // removed rows.
        assertEquals(3, server.store.list("news").size)
    }

    @Test
    fun aPullShowsTheServersNewsAnew() {
        val news = openNews()
        news.row("Весенний кубок")
        server.store.find("news", "n2")!!["title"] = "Летний кубок"
        val pull = news.screen.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        news.row("Летний кубок")
    }
}
