/*
 * Robolectric test that points RetrofitCreator.serverUrl at a stub server that is already closed.
 * It then opens the inner graph's profile destination with a stored token and company and expects
 * the no-internet string to appear shown in the content view.
 */
package network

import testing.StartedActivities
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens

/** A screen whose request can't reach the server (through the app component's client and error mapping) says there is no internet. */
@RunWith(RobolectricTestRunner::class)
class UnreachableServerTest {
    @After
    fun closeApps() = StartedActivities.closeAll()

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtNothing() {
            // Before the app builds its clients: a local port where nothing listens any more.
            val server = WalletServer().start()
            // The address is taken while the server still listens, and closing the server then
            // leaves that port unused.
            val url = server.baseUrl
            server.close()
            RetrofitCreator.serverUrl = url
        }

        @JvmStatic
        @AfterClass
        fun reset() {
            RetrofitCreator.serverUrl = null
        }
    }

    private var screens: GraphScreens? = null

    @After
    fun tearDown() {
        screens?.activity?.finish()
    }

    @Test
    fun theProfileThatCantBeLoadedSaysThereIsNoInternet() {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 11L

        val screens = GraphScreens(R.xml.nav_main_inner, R.id.nav_profile).also { screens = it }

        val message = app.getString(R.string.no_internet_error)
        val content = screens.activity.findViewById<View>(android.R.id.content)!!
        // settle returns whether the condition came to hold.
        assertTrue(screens.settle { screens.views(content).any { it is TextView && it.text.toString() == message && it.isShown } })
    }
}
