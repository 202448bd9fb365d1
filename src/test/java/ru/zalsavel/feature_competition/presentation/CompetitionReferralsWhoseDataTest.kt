/*
 * Checks that the competition and referral screens, rebuilt after a simulated process death, route
 * to the right nested screen and load their own data again. Graph hosts the app's inner navigation
 * graph in a HiltHostActivity. Its restore() saves the activity's state, sends it through a Parcel
 * and builds a new activity from it, then sets the graph again. waitFor and at drive the main
 * looper until a condition holds. A single server, started once for the class, is edited by the
 * test, and its edits are undone in finally blocks.
 */
package ru.zalsavel.feature_competition.presentation

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.referrals2.ReferralsInviteeItem
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.zalsavel.app.WalletApp
import ru.zalsavel.feature_referrals.presentation.list.ReferralsFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.HiltHostActivity
import java.time.Duration

/**
 * Whose data the competition and referral screens show: their own after the process was killed and the activity came
 * back from its saved state.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionReferralsWhoseDataTest {
    /**
     * One server serves every test in the class: it starts before the first test and closes after
     * the last, so each test must undo its own store edits.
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

    private val app = ApplicationProvider.getApplicationContext<WalletApp>()

    /**
     * Throws if the fragment has no view yet or lacks the id; waitFor treats such a throw as "not
     * yet".
     */
    private fun text(screen: Fragment, id: Int) = screen.requireView().findViewById<TextView>(id)!!.text.toString()

    /**
     * Polls for up to 20 seconds. Each round advances the main looper by 20 ms of Robolectric time
     * and sleeps 20 ms of real time so background loads can deliver. A throwing condition counts
     * as false. The final check runs after the looper is drained, and callers either assert on it
     * or ignore it.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return runCatching(done).getOrDefault(false)
    }

    /** The nested host [host] of [screen] at [destination], its screen once it has a view (asserted). */
    private fun at(screen: () -> Fragment, host: Int, destination: Int): Fragment {
        // A lambda, so each call looks the host up again; after restore the screen and its nested
        // host are new objects.
        val nested = { screen().childFragmentManager.findFragmentById(host) as NavHostFragment }
        // Waits for both the destination and its fragment's view, since a fragment can be primary
        // before its view exists.
        waitFor { nested().navController.currentDestination?.id == destination && nested().childFragmentManager.primaryNavigationFragment?.view != null }
        // If the wait timed out, this assert fails on the destination id before the !! below can
        // throw.
        assertEquals(destination, nested().navController.currentDestination!!.id)
        return nested().childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Reads the invitee names from the adapter's items; any screen other than ReferralsFragment
     * fails the cast.
     */
    private fun invitees(screen: Fragment) = (screen as ReferralsFragment).adapter.items.filterIsInstance<ReferralsInviteeItem>().map { it.referralName }

    // ---- The process killed, the activity back from its saved state ----

    /** The tabs' graph started at [start] (with [args]) in a host activity of the app's component, as the app's activity sets it. */
    private inner class Graph(private val start: Int, private val args: Bundle?) {
        /**
         * A var because restore replaces the activity and its controller.
         */
        var controller: ActivityController<HiltHostActivity> = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_Wallet) }.setup()
        /**
         * A getter, so the host always comes from the current controller's activity.
         */
        private val host get() = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment

        init {
            // commitNow attaches the host at once, so setGraph can use its navController
            // immediately.
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, NavHostFragment()).commitNow()
            setGraph()
        }

        private fun setGraph() {
            // The start destination changes only this inflated copy of the graph; args are handed
            // to that start destination.
            val graph = host.navController.navInflater.inflate(R.xml.nav_main_inner).also { it.setStartDestination(start) }
            host.navController.setGraph(graph, args)
            // Advances one second of looper time so the start screen and its nested host are
            // created.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        /** The process dies: the saved state goes through a parcel; a new activity (new view models) is made from it. */
        fun restore() {
            val saved = Bundle()
            // State is saved before the old activity is torn down, so nothing from it, view models
            // included, reaches the new activity except this bundle.
            controller.saveInstanceState(saved).pause().stop().destroy()
            val parcel = Parcel.obtain()
            val restored = try {
                // The parcel round trip keeps only what can be written to a parcel, as after a
                // real process death; the class loader lets the bundle's own Parcelables be read
                // back.
                saved.writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                Bundle.CREATOR.createFromParcel(parcel).also { it.classLoader = javaClass.classLoader }
            } finally {
                // Recycled in finally, even if writing or reading the parcel throws.
                parcel.recycle()
            }
            // setup(restored) passes the bundle as the saved instance state, so the fragment
            // managers restore their fragments from it.
            controller = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup(restored)
            setGraph()
        }

        /**
         * Falls back to the most recently added fragment when no primary navigation fragment is
         * set.
         */
        fun shown(): Fragment = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()

        fun at(nested: Int, destination: Int) = at(::shown, nested, destination)

        fun close() = controller.pause().stop().destroy()
    }

    /**
     * Each container, made anew, routes its nested host to the screen its data calls for (the code's own routing on
     * opening replaces the restored nested screens): the stage of the competition, the programme's lines.
     */
    @Test
    fun theCompetitionAndTheProgrammeComeBackFromTheirSavedStateOnTheirScreensWithTheirData() {
        // The cup is a live map in the server's store, so each edit shows on the next load; the
        // finally block puts status, tickets, winners and message back.
        val cup = server.store.find("competitions", "spring-cup")!!
        cup["status"] = "in_progress"
        cup["tickets"] = mutableListOf<Any?>("SC-000001")
        val host = R.id.fcv_competition_container
        var graph = Graph(R.id.competitionContainerFragment, bundleOf("id" to "spring-cup"))
        try {
            var running = graph.at(host, R.id.competitionFragment)
            // Only waits here; the same text is asserted after the restore.
            waitFor { text(running, R.id.tv_competition_ticket_count) == "1 билет" }
            running.requireView().findViewById<View>(R.id.btn_competition_tickets)!!.performClick()
            // The tickets screen is the one open when the process dies; after restore the
            // container is expected on the running competition screen again.
            graph.at(host, R.id.competitionTicketsFragment)
            graph.restore()
            running = graph.at(host, R.id.competitionFragment)
            assertTrue(waitFor { text(running, R.id.tv_competition_ticket_count) == "1 билет" })
            // The exchange-rate text is expected to read "10 бонусов = 1 билет".
            assertEquals("10 бонусов = 1 билет", text(running, R.id.tv_competition_tickets_exchange_rate))
            running.requireView().findViewById<View>(R.id.btn_competition_tickets)!!.performClick()
            val tickets = graph.at(host, R.id.competitionTicketsFragment).requireView().findViewById<RecyclerView>(R.id.rv_competition_tickets)!!
            waitFor { tickets.adapter!!.itemCount == 1 }
            assertEquals(1, tickets.adapter!!.itemCount)

            // Switching the cup to finished before the second restore makes the rebuilt container
            // route to the finished screen instead.
            cup["status"] = "finished"
            cup["winners"] = mutableListOf<Any?>("SC-000001")
            cup["message"] = "Итоги подведены"
            graph.restore()
            val finished = graph.at(host, R.id.competitionFinishedFragment)
            assertTrue(waitFor { text(finished, R.id.tv_competition_finished_message_text) == "Итоги подведены" })
        } finally {
            graph.close()
            cup["status"] = "registration"
            cup["tickets"] = mutableListOf<Any?>()
            cup["winners"] = mutableListOf<Any?>()
            cup["message"] = null
        }

        val programme = R.id.fcv_referrals_common
        graph = Graph(R.id.nav_referrals, null)
        try {
            val open = { index: Int ->
                val list = graph.at(programme, R.id.referralsLinesFragment).requireView().findViewById<RecyclerView>(R.id.rv_referrals_lines)!!
                waitFor { list.findViewHolderForAdapterPosition(1) != null }
                list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
                graph.at(programme, R.id.referralsFragment)
            }
            var screen = open(1)
            waitFor { invitees(screen) == listOf("Пётр Л.") }
            // After restore the lines screen is shown again, so the line must be opened anew.
            graph.restore()
            screen = open(1)
            assertTrue(waitFor { invitees(screen) == listOf("Пётр Л.") })
            assertEquals("Линия 2", screen.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.tb_referrals)!!.title.toString())
        } finally {
            graph.close()
        }
    }
}
