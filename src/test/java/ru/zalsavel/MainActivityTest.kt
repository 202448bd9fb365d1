/*
 * Robolectric tests of the app's start and its deep links against an in-process WalletServer
 * shared by the class. Each test first writes prefs (token, PIN, company) or server store rows.
 * launch then builds MainActivity, records every screen whose view is created in the nav host, and
 * drives the main looper and the wall clock until the splash has moved on, returning that
 * destination. enterMainScreen jumps from PIN entry to the main screen and polls a given
 * condition, which the deep-link, home list and bottom-menu tests build on; close destroys the
 * activity after each test.
 */
package ru.zalsavel

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.auth2.AuthorizationPrefs
import app.settings.AppPrefs
import data.CompanyPrefs
import deeplink.DeepLinkStorage
import main.startup.innerNavController
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.feature_devices_api.presentation.model.DeviceTrustingInfo
import ru.zalsavel.feature_home.presentation.HomeFragment
import ru.zalsavel.feature_splash.splash.presentation.SplashFragment
import ru.zalsavel.features.main.presentation.MainFragment
import stubs.server.WalletServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.zalsavel.core.domain.entity.MenuItemType
import taxi.protaxi.R
import java.io.File
import java.security.MessageDigest
import java.time.Duration

/** The app's start: WalletApp launches MainActivity, its graph starts at the splash, which routes by the stored session. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The server lives for the whole class, and rows a test adds to its store stay for the tests
     * after it.
     */
    companion object {
        // Started before the app: WalletApp's onCreate already builds the clients (the main screen's menu load).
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

    private val app = ApplicationProvider.getApplicationContext<WalletApp>()

    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    /** The activity started last is closed, so no frame or list of its runs in the next test. */
    @After
    fun close() {
        // isInitialized covers a test that fails before launch, and runCatching keeps a lifecycle
        // error here from replacing the test's own failure.
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
    }

    /** Launches the activity, checks the splash is the first screen, and returns where the splash sent the user. */
    private fun launch(intent: Intent? = null): Int {
        // The activity is only created, not started, so the nav controller already sits on the
        // splash and the callbacks below are in place before any screen is recorded; the list
        // therefore starts with the splash.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        activity = controller.get()
        assertEquals(R.id.splashFragment, activity.navController!!.currentDestination!!.id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val shownScreens = mutableListOf<Fragment>()
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                shownScreens += f
            }
        }, false)
        controller.start().resume().visible()
        // A device has been up for a while: the screens' click throttles (500 ms from the clock's start) let the first tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Polls both the looper's clock and real time (the sleep) for at most 20 s; on a timeout
        // the assertions below fail instead.
        val end = System.currentTimeMillis() + 20_000
        while (activity.navController!!.currentDestination!!.id == R.id.splashFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Runs whatever the last navigation posted so the new screen reaches resumed.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownScreens.first() is SplashFragment)
        // The shown screen must be the last one given a view, so no other screen replaced it after
        // the splash made its choice.
        val shown = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(shown.isResumed && shown.view != null && shown === shownScreens.last())
        return activity.navController!!.currentDestination!!.id
    }

    /** The PIN screen's way in (its check against the servers is not run here); waits until [arrived] or 20 s. */
    private fun enterMainScreen(arrived: () -> Boolean) {
        // The action belongs to the PIN entry screen, so callers must be on pinInputFragment
        // first.
        activity.navController!!.navigate(R.id.action_pinInputFragment_to_mainFragment)
        val end = System.currentTimeMillis() + 20_000
        // Because this is a do-while, the looper moves on at least once even if arrived is already
        // true; like launch, it stops after 20 s without failing.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        } while (!arrived() && System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun freshInstallGoesFromTheSplashToSignIn() {
        // With no stored token, the splash sends the user to sign-in.
        assertEquals(R.id.authFragment, launch())
    }

    @Test
    fun savedTokenWithoutPinGoesToPinCreation() {
        AuthorizationPrefs(app).accessToken = "access-1"
        assertEquals(R.id.pinCreateFragment, launch())
    }

    @Test
    fun savedTokenAndPinGoToPinEntry() {
        AuthorizationPrefs(app).accessToken = "access-1"
        PinValidator(app).createPin("1234", true)
        assertEquals(R.id.pinInputFragment, launch())
    }

    @Test
    fun anUpdateFromTheOldVersionMovesTheTokenAndPinThenAsksForThePin() {
        // The old version's state: the token under the plain "token" key of AppPrefs and the PIN's
        // SHA-256 digest in a file.
        AppPrefs(app).prefs.edit().putString("token", "access-1").commit()
        File(app.filesDir, "unsafe_pinkman").writeBytes(MessageDigest.getInstance("SHA-256").digest("1234".toByteArray()))

        // PIN entry is reached only if the moved token and PIN are already in place when the
        // splash routes.
        assertEquals(R.id.pinInputFragment, launch())
        assertEquals("access-1", AuthorizationPrefs(app).accessToken)
        assertTrue(PinValidator(app).isValidPin("1234"))
        assertFalse(File(app.filesDir, "unsafe_pinkman").exists())
    }

    @Test
    fun aLinkThatOpenedTheAppIsFollowedOnceTheUserIsInside() {
        AuthorizationPrefs(app).accessToken = "access-1"
        PinValidator(app).createPin("1234", true)
        val link = "zalsavel://suspicious_device?device_id=5&device_name=Pixel&os=Android&login_date=2026-12-16T10:00:00Z&location=Moscow"
        // The link arrives as the "link" extra of the launch intent, and the splash still routes
        // to PIN entry first.
        assertEquals(R.id.pinInputFragment, launch(Intent(app, MainActivity::class.java).putExtra("link", link)))

        // Followed once the main screen's menu has come from the server and home is reached.
        val navController = activity.navController!!
        enterMainScreen { navController.currentDestination!!.id == R.id.deviceTrustingFragment }
        assertEquals(R.id.deviceTrustingFragment, navController.currentDestination!!.id)
        // device_id=5 in the link becomes the deviceId of the argument passed to the device
        // screen.
        assertEquals(5L, (navController.currentBackStackEntry!!.arguments!!.get("deviceTrustingInfo") as DeviceTrustingInfo).deviceId)

        // Back on the main screen the link is not followed again.
        navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mainFragment, navController.currentDestination!!.id)
    }

    @Test
    fun homeShowsTheServersModulesAsRows() {
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        PinValidator(app).createPin("1234", true)
        assertEquals(R.id.pinInputFragment, launch())

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Looked up afresh on every call because any step may not exist yet: the host, then
        // MainFragment, its tab host, then HomeFragment's list; the result is null at the first
        // missing step.
        val homeList = {
            val tabs = (host.childFragmentManager.primaryNavigationFragment as? MainFragment)
                ?.childFragmentManager?.findFragmentById(R.id.fragment_main__nav_host_container)
            (tabs?.childFragmentManager?.primaryNavigationFragment as? HomeFragment)?.binding?.recyclerView
        }
        // Empty until the list and its differ adapter exist.
        val rows = { (homeList()?.adapter as? AsyncListDifferDelegationAdapter<*>)?.items.orEmpty() }
        // Shown once every module's data has come from the server (placeholders are of package shimmer).
        enterMainScreen { rows().size == 7 && rows().none { it!!.javaClass.packageName == "shimmer" } }
        val list = homeList()!!
        // The list's first child view is a TextView that shows the balances refresh message.
        assertEquals(app.getString(R.string.home_balances_refresh_message), (list.getChildAt(0) as TextView).text.toString())
        assertEquals("Весенний кубок", list.findViewById<TextView>(R.id.tv_competition_banner_title)!!.text.toString())
        // Every row gets its view: the list is scrolled to each in turn.
        rows().indices.forEach { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            // A non-null holder means the row at that position was bound; if the check fails, the
            // row's toString names that row.
            assertNotNull(rows()[position].toString(), list.findViewHolderForAdapterPosition(position))
        }
    }

    @Test
    fun aLinkToATabsScreenIsFollowedOnceTheMenuHasTakenTheUserHome() {
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        PinValidator(app).createPin("1234", true)
        assertEquals(R.id.pinInputFragment, launch(Intent(app, MainActivity::class.java).putExtra("link", "zalsavel://news")))

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The main screen's inner nav controller is re-read on each call because the main screen
        // appears only after enterMainScreen navigates.
        val tabs = { innerNavController(host.childFragmentManager.primaryNavigationFragment as MainFragment) }
        enterMainScreen { tabs().currentDestination?.id == R.id.newsFragment }
        assertEquals(R.id.newsFragment, tabs().currentDestination!!.id)
        // The link was used up: it is not followed again.
        assertNull(DeepLinkStorage.take())
    }

    @Test
    fun aNotificationTappedWhileTheMainScreenIsUpOpensItsLink() {
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        PinValidator(app).createPin("1234", true)
        launch()
        // Waits until the main screen's tabs show home, so the link below reaches a main screen
        // that has settled.
        enterMainScreen { mainScreen()?.let { innerNavController(it).currentDestination?.id } == R.id.homeFragment }

        // The tap brings the running app back (MainActivity is singleTop) with the notification's link.
        controller.pause().stop()
        // newIntent hands the intent to the existing activity instead of building a new one, as a
        // notification tap does for a singleTop activity.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("link", "zalsavel://news"))
        controller.restart().resume()
        // Taken once, since the same MainFragment stays through the pause and the resume.
        val tabs = innerNavController(mainScreen()!!)
        val end = System.currentTimeMillis() + 20_000
        while (tabs.currentDestination?.id != R.id.newsFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertEquals(R.id.newsFragment, tabs.currentDestination!!.id)
    }

    /** A signed-in driver (with a session on the server) of a company whose menu has the given tabs (type to is_home). */
    private fun companyWithMenu(id: Long, vararg tabs: Pair<MenuItemType, Boolean>) {
        // The rows go into the shared server store, so the main screen's menu load returns them;
        // each tab's title and type are its type.value, and its icon has no url.
        server.store.list("companies") += mutableMapOf<String, Any?>("id" to id, "name" to "Tabs", "type" to mapOf("id" to 1, "title" to "taxi"), "is_anonymous" to false)
        server.store.list("company_settings") += mutableMapOf<String, Any?>(
            "company_id" to id,
            "currency" to mapOf("code" to "RUB", "symbol" to "₽"),
            "menu" to tabs.map { (type, home) -> mapOf("title" to type.value, "type" to type.value, "is_active" to true, "is_home" to home, "icon" to mapOf("url" to null, "overlay" to false)) },
        )
        // This is the session the server checks the token against; for example, id 21 gives
        // "access-21", the same token stored in the prefs below.
        server.store.list("sessions") += mutableMapOf<String, Any?>("access_token" to "access-$id", "phone" to "+7 900 111-22-33")
        AuthorizationPrefs(app).accessToken = "access-$id"
        CompanyPrefs(app).selectedCompanyId = id
        PinValidator(app).createPin("1234", true)
    }

    private fun mainScreen() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as? MainFragment

    @Test
    fun eachTabOfTheBottomMenuOpensItsScreen() {
        val tabs = listOf(
            MenuItemType.ORDERS to "OrdersFragment", MenuItemType.HOME to "HomeFragment", MenuItemType.PROFILE to "ProfileFragment",
            MenuItemType.ADDITION to "MoreFragment", MenuItemType.APPLICATIONS to "ApplicationsFragment",
        )
        // Only HOME is marked is_home, so the main screen starts on home.
        companyWithMenu(21, *tabs.map { it.first to (it.first == MenuItemType.HOME) }.toTypedArray())
        launch()
        enterMainScreen { mainScreen()?.let { innerNavController(it).currentDestination?.id } == R.id.homeFragment }

        val main = mainScreen()!!
        val bar = main.requireView().requireViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)
        // The bar's item ids follow the order of the server menu, with each MenuItemType's id used
        // as the item id.
        assertEquals(tabs.map { it.first.id }, (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId })
        val host = main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container)!!
        // Tapping the shown tab closes a screen opened in it (back to the tab's first screen); the next tab still opens.
        innerNavController(main).navigate(R.id.action_home_to_companiesFragment)
        shadowOf(Looper.getMainLooper()).idle()
        bar.requireViewById<View>(R.id.nav_home).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("HomeFragment", host.childFragmentManager.primaryNavigationFragment!!.javaClass.simpleName)
        for ((type, screen) in tabs) {
            // Each tab is tapped twice: the second tap (a reselect) keeps its screen.
            repeat(2) {
                bar.requireViewById<View>(type.id).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Checked after both taps, so the reselect left the tab's screen in place and resumed.
            val shown = host.childFragmentManager.primaryNavigationFragment!!
            assertEquals(screen, shown.javaClass.simpleName)
            assertTrue(shown.isResumed && shown.view != null)
            assertEquals(type.id, bar.selectedItemId)
            // The module titles are awaited only on the More tab.
            if (type == MenuItemType.ADDITION) assertTrue(moreTitlesShow(shown, listOf("Профиль", "Реквизиты", "Техподдержка")))
        }
    }

    /** Whether the More screen's module rows come to show all of [expected] as their titles. */
    private fun moreTitlesShow(more: Fragment, expected: List<String>): Boolean {
        val list = more.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        val end = System.currentTimeMillis() + 20_000
        var titles: List<String>
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The list is measured and laid out by hand at 1080×6000 on each pass, so it binds
            // rows for a tall area whatever size the window gives it.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            titles = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_more_module_title)?.text?.toString() }
            Thread.sleep(20)
        } while (!titles.containsAll(expected) && System.currentTimeMillis() < end)
        // Checked once more after the loop, so a timeout returns false and the caller's assertion
        // fails.
        return titles.containsAll(expected)
    }

    @Test
    fun aLinkIsFollowedWhenTheCompanysStartTabIsNotHome() {
        // ORDERS is the start tab here, not HOME.
        companyWithMenu(22, MenuItemType.ORDERS to true, MenuItemType.PROFILE to false)
        launch(Intent(app, MainActivity::class.java).putExtra("link", "zalsavel://news"))

        enterMainScreen { mainScreen()?.let { innerNavController(it).currentDestination?.id } == R.id.newsFragment }
        val tabs = innerNavController(mainScreen()!!)
        assertEquals(R.id.newsFragment, tabs.currentDestination!!.id)
        // Popping the news screen lands on orders, so the link's screen was pushed on top of the
        // company's start tab.
        tabs.popBackStack()
        assertEquals(R.id.ordersFragment, tabs.currentDestination!!.id)
    }
}
