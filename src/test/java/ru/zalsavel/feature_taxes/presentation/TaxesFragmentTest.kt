/*
 * Opens TaxesFragment through GraphScreens at the taxes destination of nav_main_inner, with the
 * app's own DI reaching a WalletServer that runs once per class. Before each test a session row is
 * added on the server and the same access token is written to AuthorizationPrefs. The test first
 * checks the texts of the single period row. It then clears the server's taxes, opens a new screen
 * and waits for the empty label to become visible.
 */
package ru.zalsavel.feature_taxes.presentation

import org.junit.After
import testing.StartedActivities
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens

/**
 * The taxes screen at its destination of the main screen's inner graph (no action, link or menu row of the app leads
 * there), its view model from the app's DI, over the wallet server's taxes.
 */
@RunWith(RobolectricTestRunner::class)
class TaxesFragmentTest {
    @After
    fun closeApps() = StartedActivities.closeAll()


    companion object {
        // Started before the app, whose DI builds its clients at start.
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

    @Before
    fun signIn() {
        // The server's session row and the token stored by the app share the value "access-1".
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        AuthorizationPrefs(ApplicationProvider.getApplicationContext<WalletApp>()).accessToken = "access-1"
    }

    /** Waits up to 20 s for [done]. */
    private fun GraphScreens.await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // Repeats settle until it reports [done] or 20 s pass. On timeout it returns without
        // failing, and the assertions that follow report the miss.
        while (!settle(done) && System.currentTimeMillis() < end) Unit
    }

    @Test
    fun theScreenListsTheServersTaxPeriodsOrSaysThereAreNone() {
        val screens = GraphScreens(R.xml.nav_main_inner, start = R.id.taxesFragment)
        assertTrue(screens.screen is TaxesFragment)
        val view = screens.screen.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_taxes)!!
        // Only the item count is awaited. The list is then measured and laid out by hand in a
        // 1080x1920 box so that getChildAt(0) returns a row.
        screens.await { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val row = list.getChildAt(0)!!
        assertEquals("Ноябрь 2026", row.findViewById<TextView>(R.id.tv_tax_period)!!.text.toString())
        // The expected amount uses no-break spaces (U+00A0) between digit groups and before the
        // currency sign, which is U+20BD.
        assertEquals("Оплачено: 1\u00a0180\u00a0\u20bd", row.findViewById<TextView>(R.id.tv_tax_paid)!!.text.toString())
        assertFalse(view.findViewById<View>(R.id.tv_taxes_empty)!!.isShown)

        // Clearing the server's list only affects screens opened afterwards, so a second
        // GraphScreens is built for the empty case.
        server.store.list("taxes").clear()
        val empty = GraphScreens(R.xml.nav_main_inner, start = R.id.taxesFragment)
        val emptyText = empty.screen.requireView().findViewById<View>(R.id.tv_taxes_empty)!!
        empty.await { emptyText.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, emptyText.visibility)
    }
}
