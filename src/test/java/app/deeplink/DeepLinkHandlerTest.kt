/*
 * Exercises DeepLinkHandler against a real NavHostController on the main inner graph. Links of the
 * zalsavel and jump schemes are routed by host to graph destinations with parsed arguments. Links
 * missing a required parameter or with an unknown host leave the controller on home. Dial and web
 * links start other activities. setUp wires one controller into both handler providers and sets
 * the request key before any link is opened, and appNotFound counts the handler's callback for a
 * link no app can take.
 */
package app.deeplink

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taxi.protaxi.R

/** J12: links of the app's own schemes are routed by host in the main screen's graph; others go to other apps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkHandlerTest {

    /** Stands for the fragment and dialog navigators: it only records where the controller goes. */
    class RecordingNavigator(private val name: String) : Navigator<NavDestination>() {
        /**
         * Destinations built here carry only the navigator's name, which lets the graph's fragment
         * and dialog nodes inflate without real fragments.
         */
        override fun createDestination() = NavDestination(name)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A real activity, built and set up by Robolectric, gives the controller a context, and its
     * shadow records the activities the handler starts.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private lateinit var navController: NavHostController
    private val handler = DeepLinkHandler()
    /**
     * Counts calls of the fallback lambda that open passes. Only a foreign link with no activity
     * to resolve it is expected to raise it, to one.
     */
    private var appNotFound = 0

    @Before
    fun setUp() {
        navController = NavHostController(activity)
        navController.navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
        navController.navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
        // Both navigators must be registered before setGraph, because inflating the graph looks up
        // each destination's navigator by name. Navigating to nav_home then gives every test the
        // same starting point.
        navController.setGraph(R.xml.nav_main_inner)
        navController.navigate(R.id.nav_home)
        handler.navControllerProvider = { navController }
        handler.navProvider = { navController }
        // The self-employment route passes this key on with a prefix, as requestKey:MainFragment
        // in the test below.
        handler.requestKey = "MainFragment"
    }

    private fun open(link: String?) = handler.handleDeepLink(link) { appNotFound++ }

    @Test
    fun `news link opens the news item with its id and company`() {
        open("zalsavel://news?id=15&company_id=7")

        assertEquals(R.id.newsDetailsFragment, navController.currentDestination?.id)
        val args = navController.currentBackStackEntry!!.arguments!!
        assertEquals("15", args.getString("NEWS_ID_ARG_KEY"))
        assertEquals(7L, args.get("NEWS_COMPANY_ID_ARG_KEY"))
    }

    @Test
    fun `news link without id opens the list, a bad company id is dropped`() {
        open("jump://news")
        assertEquals(R.id.newsFragment, navController.currentDestination?.id)

        // Going back to home between links lets each assertion read only the destination the next
        // link opened.
        navController.navigate(R.id.nav_home)
        // The non-numeric company_id leaves the company argument absent, while the id still opens
        // the news item.
        open("jump://news?id=3&company_id=abc")
        assertNull(navController.currentBackStackEntry!!.arguments!!.get("NEWS_COMPANY_ID_ARG_KEY"))
    }

    @Test
    fun `competition, referral and self-employment links reach their screens`() {
        open("zalsavel://competition?id=42")
        assertEquals(R.id.competitionContainerFragment, navController.currentDestination?.id)
        assertEquals("42", navController.currentBackStackEntry!!.arguments!!.getString("id"))

        navController.navigate(R.id.nav_home)
        open("zalsavel://referral_program")
        assertEquals(R.id.referralsCommonFragment, navController.currentDestination?.id)

        navController.navigate(R.id.nav_home)
        open("zalsavel://selfemployed_confirmation")
        assertEquals(R.id.talbeNexFragment, navController.currentDestination?.id)
        assertEquals("requestKey:MainFragment", navController.currentBackStackEntry!!.arguments!!.getString("requestKey"))
    }

    @Test
    fun `links missing a required parameter or with an unknown host do nothing`() {
        open("zalsavel://competition")
        open("zalsavel://mailto")
        open("zalsavel://call")
        open("zalsavel://suspicious_device?device_id=5&device_name=Pixel&os=Android&location=Moscow")
        open("zalsavel://somewhere")
        open("")
        open(null)

        // None of the seven links, the empty and null ones included, moved away from home or
        // started an activity.
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun `only known hosts of the own schemes and foreign links are supported`() {
        assertTrue(handler.isSupportedServerLink("jump://news?id=1"))
        // A foreign https link counts as supported, while an unknown host of the app's own scheme
        // does not.
        assertTrue(handler.isSupportedServerLink("https://example.org/page"))
        assertFalse(handler.isSupportedServerLink("zalsavel://somewhere"))
        assertFalse(handler.isSupportedServerLink(""))
        assertFalse(handler.isSupportedServerLink(null))
    }

    @Test
    fun `call and foreign links start other apps, and say when none is there`() {
        // %2B decodes to +, so the dial intent carries tel:+79990001122.
        open("jump://call?phone=%2B79990001122")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+79990001122", dial.data.toString())
        // A web view link shows everything after its url=, the page's own query included.
        open("zalsavel://webview?title=Docs&url=https://example.org/doc?a=1&b=2")
        assertEquals("https://example.org/doc?a=1&b=2", shadowOf(activity).nextStartedActivity.data.toString())

        // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
        // resolves the intent, and the handler turns that into one call of the fallback.
        shadowOf(app).checkActivities(true)
        open("https://example.org/page")
        assertEquals(1, appNotFound)
    }
}
