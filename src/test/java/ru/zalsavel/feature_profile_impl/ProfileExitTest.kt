/*
 * Starts one WalletServer for the class. Before each test it puts a session for access-1 in the
 * server's store, opens the signed-in app and moves to the profile tab. Each test finds a row by
 * its visible text and taps it, then waits for authFragment and checks that the server no longer
 * holds the access-1 session. Two @After methods close what StartedActivities tracks and the apps
 * this class opened.
 */
package ru.zalsavel.feature_profile_impl

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.SignedInApp
import testing.StartedActivities

/** Leaving from the profile (the app from its main activity, signed in, against the wallet server's driver 301): both rows end on the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileExitTest {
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

    @Before
    fun signIn() {
        // Any earlier access-1 session is removed first, so each test starts with exactly one and
        // the final check sees only what the tap left.
        server.store.list("sessions").removeAll { it["access_token"] == "access-1" }
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
    }

    /**
     * Every SignedInApp made by profileRow is kept here so that closeApp can close its controller
     * after the test.
     */
    private val opened = mutableListOf<SignedInApp>()

    @After
    fun closeApp() = opened.forEach { it.controller.close() }

    /**
     * Flattens the tree in pre-order, the root first, so one call covers a whole screen or dialog.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The app on the profile tab, scrolled down to its [row]. */
    private fun profileRow(row: String): Pair<SignedInApp, View> {
        val app = SignedInApp("").also { opened += it }
        app.tabsAt(R.id.homeFragment).navigate(R.id.nav_profile)
        var found: View? = null
        app.waitFor {
            // single() requires exactly one RecyclerView in the profile's view.
            val list = views(app.shown().requireView()).filterIsInstance<RecyclerView>().single()
            // The list is scrolled to its last item on every poll, so rows below the fold get
            // bound. The row must also be shown, not just present.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            views(list).filterIsInstance<TextView>().firstOrNull { it.text.toString() == row && it.isShown }?.also { found = it } != null
        }
        // checkNotNull turns a row that never appeared into a message naming that row.
        return app to checkNotNull(found) { "no '$row' on the profile" }
    }

    private fun SignedInApp.atSignIn(): Boolean {
        // The wait's condition is returned, so the caller's assertTrue fails if the wait ends
        // without reaching sign-in.
        waitFor { activity.navController!!.currentDestination!!.id == R.id.authFragment }
        return activity.navController!!.currentDestination!!.id == R.id.authFragment
    }

    @Test
    fun aConfirmedAccountDeletionDeletesTheAccountOnTheServerAndOpensTheSignIn() {
        val (app, row) = profileRow("Удалить аккаунт")
        row.performClick()
        // Deletion must first ask for confirmation in an AlertDialog.
        app.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The first non-empty TextView in the dialog's tree is taken as its title.
        assertEquals("Удалить аккаунт?", views(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.text.isNotEmpty() }.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(app.atSignIn())
        // Confirming must also end the session on the server, not just move to sign-in.
        assertTrue(server.store.list("sessions").none { it["access_token"] == "access-1" })
    }

    @Test
    fun logoutEndsTheSessionAndOpensTheSignIn() {
        val (app, row) = profileRow("Выйти")
        row.performClick()

        assertTrue(app.atSignIn())
        assertTrue(server.store.list("sessions").none { it["access_token"] == "access-1" })
    }
}
