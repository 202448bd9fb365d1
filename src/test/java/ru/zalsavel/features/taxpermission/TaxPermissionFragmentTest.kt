/*
 * Opens the tax permission screen through GraphScreens with a requestKey argument. It checks the
 * toast that Done produces against the server's profile, and checks that the toolbar's back arrow
 * leaves the destination. The server runs once per class. Before each test the token, selected
 * company 11 and a session are set, and the profiles are reseeded. Every screen a test opens is
 * collected and closed after it.
 */
package ru.zalsavel.features.taxpermission

import org.junit.After
import testing.StartedActivities
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.zalsavel.app.WalletApp
import stubs.server.Store
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens

/** The tax permission screen at its destination (view model from the app's DI): Done asks the server's profile whether the permission is there. */
@RunWith(RobolectricTestRunner::class)
class TaxPermissionFragmentTest {
    @After
    fun closeApps() = StartedActivities.closeAll()

    companion object {
        // Lives in the companion so one server spans all tests of the class, from startServer to
        // closeServer.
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

    private val opened = mutableListOf<GraphScreens>()

    @After
    fun closeScreens() = opened.forEach { it.close() }

    @Before
    fun signIn() {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 11L
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        // Replaces the rows in place from a fresh seed, so the grant set by an earlier test does
        // not carry over into the next one.
        server.store.list("profiles").apply { clear(); addAll(Store.seeded().list("profiles")) }
    }

    /**
     * Each call opens a new screen, checks the heading is shown, clicks Done, settles until some
     * toast exists, and returns the latest toast text. Callers reset ShadowToast between calls;
     * otherwise the earlier toast would satisfy the wait at once.
     */
    private fun done(): String? {
        val screens = GraphScreens(R.xml.nav_main_inner, R.id.taxPermissionFragment, bundleOf("requestKey" to "more")).also { opened += it }
        assertTrue(screens.shows("Разрешите компании платить налоги за вас"))
        screens.screen.requireView().findViewById<View>(R.id.btn_done)!!.performClick()
        screens.settle { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun doneSaysWhetherTheDriverHasGivenThePermission() {
        // With freshly seeded profiles, the not-yet-granted message is expected.
        assertEquals("Разрешение ещё не выдано", done())

        // Sets the flag in profile 301's tax map in the server's store. The next done() opens a
        // new screen that asks the server again.
        @Suppress("UNCHECKED_CAST")
        (server.store.list("profiles").first { (it["id"] as Number).toInt() == 301 }["tax"] as MutableMap<String, Any?>)["has_granted_permission_pay_taxes"] = true
        // Cleared so that the wait in done() is met only by the new toast.
        ShadowToast.reset()
        assertEquals("Разрешение получено", done())
    }

    @Test
    fun theToolbarsBackArrowLeavesTheScreen() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        // Navigates away from the graph's start destination, so there is an entry for the back
        // arrow to return to.
        screens.navigate(R.id.taxPermissionFragment, bundleOf("requestKey" to "more"))
        assertTrue(screens.screen is ru.zalsavel.features.taxpermission.presentation.TaxPermissionFragment)
        screens.toolbarBack()
        assertTrue(screens.screen !is ru.zalsavel.features.taxpermission.presentation.TaxPermissionFragment)
    }
}
