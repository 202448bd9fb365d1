/*
 * Follows competition deep links through the whole app. SignedInApp starts the app on a link, the
 * main tabs land on the competition container, and the container's own NavHostFragment picks a
 * stage screen from the competition's status on the stub server. Tests that change a competition's
 * status or tickets in the shared store put the seeded values back in finally, so later tests on
 * the same server still see them. Helpers wait for a stage destination whose view exists and for a
 * toolbar's back arrow; the tests then click through buttons, arrows, system back and
 * pull-to-refresh and check where the tabs end up.
 */
package ru.zalsavel.feature_competition.presentation

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.view.isVisible
import androidx.appcompat.widget.Toolbar
import android.widget.ImageButton
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.SignedInApp
import testing.StartedActivities

/** A competition as the app opens it: its link followed inside the tabs, the container, then the stage's own screen. */
@RunWith(RobolectricTestRunner::class)
class CompetitionFlowTest {
    @After
    fun closeApps() = StartedActivities.closeAll()

    companion object {
        // Started before the app: WalletApp's onCreate already builds the clients.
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

    /** The stage screens' host inside the competition container the tabs show. */
    private fun stages(app: SignedInApp) =
        app.shown().childFragmentManager.findFragmentById(R.id.fcv_competition_container) as NavHostFragment

    /**
     * Waits until the inner controller is on the destination and its primary fragment has a view,
     * because callers go on to call requireView. The assertEquals turns a timeout into a clear
     * failure naming the wrong destination.
     */
    private fun stageScreen(app: SignedInApp, destination: Int): Fragment {
        val host = stages(app)
        app.waitFor { host.navController.currentDestination?.id == destination && host.childFragmentManager.primaryNavigationFragment?.view != null }
        assertEquals(destination, host.navController.currentDestination!!.id)
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The toolbar's back arrow as the driver sees it (the toolbar adds it only with an icon), after its [title] is checked. */
    private fun arrow(app: SignedInApp, screen: Fragment, toolbar: Int, title: String?): View {
        val bar = screen.requireView().findViewById<Toolbar>(toolbar)!!
        // A null title means the toolbar must show no title at all.
        app.waitFor { bar.title?.toString() == title }
        assertEquals(title, bar.title?.toString())
        // Of the toolbar's children, exactly one must be a visible ImageButton; a missing or an
        // extra arrow fails single().
        return (0 until bar.childCount).map { bar.getChildAt(it) }.single { it is ImageButton && it.isVisible }
    }

    @Test
    fun eachStagesToolbarArrowGoesBack() {
        // find returns the store's own map, so the edits below change what the server answers from
        // now on.
        val cup = server.store.find("competitions", "spring-cup")!!
        cup["status"] = "in_progress"
        // With one ticket, the running stage shows its tickets button, which the test taps next.
        cup["tickets"] = mutableListOf<Any?>("SC-000001")
        try {
            // The stage that opens depends on the status set just above.
            val app = SignedInApp("zalsavel://competition?id=spring-cup")
            val tabs = app.tabsAt(R.id.competitionContainerFragment)
            val running = stageScreen(app, R.id.competitionFragment)
            app.waitFor { running.requireView().findViewById<View>(R.id.btn_competition_tickets)!!.isVisible }
            running.requireView().findViewById<View>(R.id.btn_competition_tickets)!!.performClick()
            arrow(app, stageScreen(app, R.id.competitionTicketsFragment), R.id.tb_competition_tickets, "Мои билеты").performClick()
            stageScreen(app, R.id.competitionFragment).requireView().findViewById<View>(R.id.btn_competition_conditions)!!.performClick()
            arrow(app, stageScreen(app, R.id.competitionConditionsFragment), R.id.tb_competition_conditions, "Условия конкурса").performClick()
            // From the running competition the arrow leaves the whole competition.
            arrow(app, stageScreen(app, R.id.competitionFragment), R.id.tb_competition, "Весенний кубок").performClick()
            // The test first waits to leave the container and then checks that the tabs landed on
            // home.
            app.waitFor { tabs.currentDestination!!.id != R.id.competitionContainerFragment }
            assertEquals(R.id.homeFragment, tabs.currentDestination!!.id)

            // With status registration the same link opens the registration stage, and its arrow
            // must also leave the competition.
            cup["status"] = "registration"
            val again = SignedInApp("zalsavel://competition?id=spring-cup")
            val tabsAgain = again.tabsAt(R.id.competitionContainerFragment)
            arrow(again, stageScreen(again, R.id.competitionRegistrationFragment), R.id.tb_competition_registration, "Весенний кубок").performClick()
            again.waitFor { tabsAgain.currentDestination!!.id != R.id.competitionContainerFragment }
            assertEquals(R.id.homeFragment, tabsAgain.currentDestination!!.id)
        } finally {
            // Puts back the seeded registration status and empty ticket list even when an
            // assertion failed.
            cup["status"] = "registration"
            cup["tickets"] = mutableListOf<Any?>()
        }
    }

    @Test
    fun awaitingResultsIsLeftByItsArrowAndBySystemBack() {
        val cup = server.store.find("competitions", "autumn-cup")!!
        cup["status"] = "awaiting_result"
        try {
            // The same flow runs twice, leaving once by the toolbar arrow and once by system back;
            // leave is also the assertion message, so a failure names the way out that broke.
            for (leave in listOf("arrow", "back")) {
                val app = SignedInApp("zalsavel://competition?id=autumn-cup")
                val tabs = app.tabsAt(R.id.competitionContainerFragment)
                val awaiting = stageScreen(app, R.id.competitionAwaitingResultsFragment)
                app.waitFor { awaiting.requireView().findViewById<TextView>(R.id.tv_competition_awaiting_results_message)!!.text.isNotEmpty() }
                // The awaiting-results toolbar has no title, so null is expected.
                if (leave == "arrow") arrow(app, awaiting, R.id.tb_competition_awaiting_results, null).performClick()
                else app.activity.onBackPressedDispatcher.onBackPressed()
                app.waitFor { tabs.currentDestination!!.id != R.id.competitionContainerFragment }
                assertEquals(leave, R.id.homeFragment, tabs.currentDestination!!.id)
                // The app stays open where it was (it was closed and started anew).
                assertFalse(leave, app.activity.isFinishing)
            }
        } finally {
            // autumn-cup goes back to finished, the status the tests below it rely on.
            cup["status"] = "finished"
        }
    }

    @Test
    fun registeringOpensTheRunningCompetitionWhereBonusesBecomeTicketsAndTheTicketsAndConditionsOpen() {
        val app = SignedInApp("zalsavel://competition?id=spring-cup")
        app.tabsAt(R.id.competitionContainerFragment)
        val registration = stageScreen(app, R.id.competitionRegistrationFragment)
        registration.requireView().findViewById<View>(R.id.btn_competition_registration_register)!!.performClick()

        val running = stageScreen(app, R.id.competitionFragment)
        // Registration is recorded on the server, which sets spring-cup's status to in_progress.
        assertEquals("in_progress", server.store.find("competitions", "spring-cup")!!["status"])
        // The server's welcome is shown over the screen.
        val welcome = { app.activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        app.waitFor { welcome() == "Вы участвуете в кубке. Удачи!" }
        assertEquals("Вы участвуете в кубке. Удачи!", welcome())
        val tickets = running.requireView().findViewById<TextView>(R.id.tv_competition_ticket_count)!!
        // startsWith accepts any ending of the ticket word after zero.
        app.waitFor { tickets.text.toString().startsWith("0 билет") }
        // The exchange rate is shown; with no tickets yet there is nothing to watch.
        assertEquals("10 бонусов = 1 билет", running.requireView().findViewById<TextView>(R.id.tv_competition_tickets_exchange_rate)!!.text.toString())
        assertFalse(running.requireView().findViewById<View>(R.id.btn_competition_tickets)!!.isVisible)
        running.requireView().findViewById<View>(R.id.btn_competition_exchange)!!.performClick()
        // At the rate shown above, 10 bonuses buy 1 ticket. The exchange ends at 2 tickets with 5
        // bonuses left, checked below, so 20 bonuses were spent out of 25.
        app.waitFor { tickets.text.toString() == "2 билета" }
        assertEquals("2 билета", tickets.text.toString())
        assertTrue(running.requireView().findViewById<View>(R.id.btn_competition_tickets)!!.isVisible)
        assertTrue(running.requireView().findViewById<TextView>(R.id.tv_competition_bonus_count)!!.text.startsWith("5 "))

        running.requireView().findViewById<View>(R.id.btn_competition_tickets)!!.performClick()
        val list = stageScreen(app, R.id.competitionTicketsFragment).requireView().findViewById<RecyclerView>(R.id.rv_competition_tickets)!!
        // itemCount counts all of the adapter's tickets, not only the rows laid out.
        app.waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)

        // Back on the running competition, its conditions open with the server's blocks.
        app.activity.onBackPressedDispatcher.onBackPressed()
        // The stage screen is fetched again after back, and stageScreen waits for its view to
        // exist.
        stageScreen(app, R.id.competitionFragment).requireView().findViewById<View>(R.id.btn_competition_conditions)!!.performClick()
        val conditions = stageScreen(app, R.id.competitionConditionsFragment).requireView().findViewById<RecyclerView>(R.id.rv_competition_conditions)!!
        app.waitFor { conditions.adapter!!.itemCount == 2 }
        assertEquals(2, conditions.adapter!!.itemCount)
    }

    @Test
    fun aFinishedCompetitionsTicketsListTheWinningOneFirstAndTheirArrowComesBack() {
        val app = SignedInApp("zalsavel://competition?id=autumn-cup")
        app.tabsAt(R.id.competitionContainerFragment)
        val finished = stageScreen(app, R.id.competitionFinishedFragment)
        app.waitFor { finished.requireView().findViewById<TextView>(R.id.tv_competition_finished_message_text)!!.text.isNotEmpty() }
        finished.requireView().findViewById<View>(R.id.btn_competition_finished_watch_tickets)!!.performClick()

        val tickets = stageScreen(app, R.id.competitionTicketsFragment)
        val list = tickets.requireView().findViewById<RecyclerView>(R.id.rv_competition_tickets)!!
        // Reads the laid-out rows, so the titles come in screen order.
        val titles = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_competition_ticket_title)!!.text.toString() } }
        app.waitFor { titles().size == 2 }
        // The winning ticket is listed first, ahead of the other ticket.
        assertEquals(listOf("Выигрышный билет AC-000102", "Билет AC-000101"), titles())
        arrow(app, tickets, R.id.tb_competition_tickets, "Мои билеты").performClick()
        // stageScreen itself asserts that the arrow returned to the finished stage.
        stageScreen(app, R.id.competitionFinishedFragment)
    }

    @Test
    fun aFinishedCompetitionShowsItsResultAndOkLeavesTheFlow() {
        val app = SignedInApp("zalsavel://competition?id=autumn-cup")
        val tabs = app.tabsAt(R.id.competitionContainerFragment)
        val finished = stageScreen(app, R.id.competitionFinishedFragment)
        app.waitFor { finished.requireView().findViewById<TextView>(R.id.tv_competition_finished_message_text)!!.text.isNotEmpty() }
        assertEquals("Поздравляем победителей!", finished.requireView().findViewById<TextView>(R.id.tv_competition_finished_message_text)!!.text.toString())
        // Of the user's two tickets, one is among the winners.
        assertEquals("Ваш билет AC-000102 выиграл!", finished.requireView().findViewById<TextView>(R.id.tv_competition_finished_user_winning_tickets)!!.text.toString())

        // OK must take the tabs out of the container and back to home.
        finished.requireView().findViewById<View>(R.id.btn_competition_finished_ok)!!.performClick()
        app.waitFor { tabs.currentDestination!!.id != R.id.competitionContainerFragment }
        assertEquals(R.id.homeFragment, tabs.currentDestination!!.id)
    }

    @Test
    fun awaitingResultsWithNoTicketsOffersNoTicketsAndAPullShowsTheResultOnceFinished() {
        val cup = server.store.find("competitions", "autumn-cup")!!
        // The seeded tickets are kept so they can be put back before the pull and again in
        // finally.
        val tickets = cup["tickets"]
        cup["status"] = "awaiting_result"
        cup["tickets"] = mutableListOf<Any?>()
        try {
            val app = SignedInApp("zalsavel://competition?id=autumn-cup")
            app.tabsAt(R.id.competitionContainerFragment)
            val awaiting = stageScreen(app, R.id.competitionAwaitingResultsFragment).requireView()
            app.waitFor { awaiting.findViewById<TextView>(R.id.tv_competition_awaiting_results_message)!!.text.isNotEmpty() }
            // With no tickets, the button to watch them is hidden.
            assertFalse(awaiting.findViewById<View>(R.id.btn_competition_awaiting_results_watch_tickets)!!.isVisible)

            // The results are out: a pull on the container (its spinner on, as the gesture leaves it) re-routes.
            cup["status"] = "finished"
            cup["tickets"] = tickets
            val pull = app.shown().requireView().findViewById<SwipeRefreshLayout>(R.id.srl_competition_container)!!
            pull.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // After the refresh the inner host must move to the finished stage, as the store now
            // says.
            stageScreen(app, R.id.competitionFinishedFragment)
            // The refresh must also switch its spinner off once it is done.
            app.waitFor { !pull.isRefreshing }
            assertFalse(pull.isRefreshing)
        } finally {
            // Restores the seeded status and tickets even when an assertion failed.
            cup["status"] = "finished"
            cup["tickets"] = tickets
        }
    }

    @Test
    fun aCompetitionAwaitingResultsShowsItsMessageAndItsTicketsOpen() {
        val cup = server.store.find("competitions", "autumn-cup")!!
        cup["status"] = "awaiting_result"
        try {
            val app = SignedInApp("zalsavel://competition?id=autumn-cup")
            app.tabsAt(R.id.competitionContainerFragment)
            val awaiting = stageScreen(app, R.id.competitionAwaitingResultsFragment).requireView()
            app.waitFor { awaiting.findViewById<TextView>(R.id.tv_competition_awaiting_results_message)!!.text.isNotEmpty() }
            // The awaiting stage shows the message the server holds for autumn-cup.
            assertEquals("Поздравляем победителей!", awaiting.findViewById<TextView>(R.id.tv_competition_awaiting_results_message)!!.text.toString())

            awaiting.findViewById<View>(R.id.btn_competition_awaiting_results_watch_tickets)!!.performClick()
            val list = stageScreen(app, R.id.competitionTicketsFragment).requireView().findViewById<RecyclerView>(R.id.rv_competition_tickets)!!
            app.waitFor { list.adapter!!.itemCount == 2 }
            // Both of autumn-cup's tickets must be listed.
            assertEquals(2, list.adapter!!.itemCount)
        } finally {
            cup["status"] = "finished"
        }
    }
}
