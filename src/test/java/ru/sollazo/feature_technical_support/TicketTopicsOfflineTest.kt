/*
 * Opens the ticket topics screen with a stored access token and a selected company while the
 * network clients are aimed at a closed local port, then expects a TextView somewhere in the
 * window to show the no-internet string. The companion sets RetrofitCreator.serverUrl once for the
 * class, before the app exists, and resets it afterwards; the @After methods close the started
 * activities and the GraphScreens.
 */
package ru.sollazo.feature_technical_support

import testing.StartedActivities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import network.RetrofitCreator
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens

/** The topics screen when the desk can't be reached: it says so. */
@RunWith(RobolectricTestRunner::class)
class TicketTopicsOfflineTest {
    @After
    fun closeApps() = StartedActivities.closeAll()


    companion object {
        // The app's base URLs point at a local port where nothing listens any more (set before the app is made).
        @JvmStatic
        @BeforeClass
        fun pointAtNothing() {
            val server = WalletServer().start()
            val url = server.baseUrl
            server.close()
            RetrofitCreator.serverUrl = url
        }

        @JvmStatic
        @AfterClass
        fun clear() {
            // Reset after the class so the dead address does not stay on RetrofitCreator for other
            // tests.
            RetrofitCreator.serverUrl = null
        }
    }

    private lateinit var screens: GraphScreens

    @After
    fun tearDown() = screens.close()

    /**
     * Depth-first walk from the decor view: true when this view is a TextView whose text equals
     * text exactly, or when any descendant of a ViewGroup is.
     */
    private fun shows(text: String, view: View = screens.activity.window.decorView): Boolean =
        (view as? TextView)?.text?.toString() == text || (view is ViewGroup && (0 until view.childCount).any { shows(text, view.getChildAt(it)) })

    @Test
    fun topicsThatCanNotBeLoadedSayThereIsNoConnection() {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "token-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        // The prefs are written first because the screen already exists right after GraphScreens
        // is built, as the next check shows.
        screens = GraphScreens(R.xml.nav_main_inner, R.id.ticketTopicsFragment)
        assertTrue(screens.screen is TicketTopicsFragment)
        assertTrue("the screen says there is no connection", screens.settle { shows(app.getString(R.string.no_internet_error)) })
    }
}
