/*
 * Robolectric tests that open the competition and referral screens, leave them for a screen they
 * open or recreate the activity, and then check that counts, texts, rows and messages match what
 * was shown before and that the buttons still act. Every test uses the one WalletServer started
 * for the class. Tests that edit its store set fixed values back in finally, so later tests see a
 * known state. Screens is the shared driver: App boots MainActivity through the PIN screen from a
 * deep link, and Graph hosts the tabs' graph in a test activity it can recreate. Both offer at,
 * back, messages and waitFor, and the top-level helpers read views for the assertions.
 */
package ru.zalsavel.feature_competition.presentation

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import testing.HiltHostActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import main.startup.innerNavController
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zalsavel.MainActivity
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.features.main.presentation.MainFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import java.time.Duration
import app.referrals2.ReferralsInviteeItem
import org.robolectric.shadows.ShadowSystemClock
import ru.zalsavel.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment
import ru.zalsavel.feature_referrals.presentation.list.ReferralsFragment
import ru.zalsavel.feature_referrals.presentation.list.dialog.ReferralsTermsDialog

/**
 * Lists root and then every descendant depth-first, each parent before its children; a view that
 * isn't a ViewGroup adds only itself. Hidden views are kept, so callers filter by isShown where
 * that matters.
 */
private fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/**
 * The competition and referral screens' life past their first showing: come back to from the screen they open, and
 * kept through the activity's recreation (a configuration change).
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionReferralsComebackTest {
    // One server for the whole class, so its store is shared by every test, which is why tests
    // that change it reset it in finally.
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

    /** Screens shown in an activity that can be recreated; [shown] is the screen of the tabs' graph. */
    private abstract class Screens {
        /**
         * Typed as AppCompatActivity so back() and messages() work the same for MainActivity and
         * HiltHostActivity.
         */
        abstract val activity: androidx.appcompat.app.AppCompatActivity
        /**
         * nested and at call this on every lookup, so they follow whichever fragment is current,
         * including after recreation.
         */
        abstract fun shown(): Fragment

        /** The nested host of the shown screen (the competition container's stages, the programme's screens). */
        fun nested(id: Int) = shown().childFragmentManager.findFragmentById(id) as NavHostFragment

        /** The nested host's screen once it is at [destination] with a view (asserted). */
        fun at(host: Int, destination: Int): Fragment {
            // Waits for both the destination and a primary fragment that has a view, because the
            // controller can report the destination before the fragment's view exists. The host is
            // looked up again on each poll.
            waitFor { nested(host).navController.currentDestination?.id == destination && nested(host).childFragmentManager.primaryNavigationFragment?.view != null }
            // waitFor's result is ignored; this assertion turns a timeout into a failure that
            // shows the expected and actual destination.
            assertEquals(destination, nested(host).navController.currentDestination!!.id)
            return nested(host).childFragmentManager.primaryNavigationFragment!!
        }

        fun back() {
            // Goes through the dispatcher so the registered callbacks handle it as a real back
            // press would. The looper idle then runs the posted work before the caller checks the
            // result.
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The snackbar messages shown now. */
        fun messages(): List<String> = views(activity.window.decorView)
            .filter { it.id == com.google.android.material.R.id.snackbar_text && it.isShown }.map { (it as TextView).text.toString() }

        /**
         * Polls done until it is true or the real-time budget runs out. Each round gives 20 ms of
         * Robolectric looper time and 20 ms of real sleep, so posted tasks and work on other
         * threads can both progress. An exception from done counts as false, so checks may read
         * views that don't exist yet. Example: with the default 20, end is now + 20000 ms, which
         * allows at most about 500 rounds.
         */
        fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + seconds * 1000
            while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
            // A final idle runs tasks posted during the last round before done is read again.
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the last result of the check; most callers ignore it and assert afterwards.
            return runCatching(done).getOrDefault(false)
        }
    }

    /** The app opened on [link] past the PIN (as SignedInApp does). */
    private class App(link: String) : Screens() {
        private val app = ApplicationProvider.getApplicationContext<WalletApp>()
        override val activity: MainActivity

        init {
            // Set before the activity is built so its startup sees an access token, company 12 and
            // a PIN. The PIN screen still appears, and the test then navigates straight past it.
            AuthorizationPrefs(app).accessToken = "access-1"
            CompanyPrefs(app).selectedCompanyId = 12L
            PinValidator(app).createPin("1234", true)
            // The link extra carries the deep link under test; setup() drives the activity to
            // resumed.
            activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("link", link)).setup().get()
            waitFor { activity.navController!!.currentDestination!!.id == R.id.pinInputFragment }
            activity.navController!!.navigate(R.id.action_pinInputFragment_to_mainFragment)
            // A second of looper time lets the main screen and the deep-linked tab settle before
            // the tests query them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        /**
         * A getter, so each read returns the fragment that is primary in the outer host at that
         * moment.
         */
        private val main get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as MainFragment

        /**
         * Same wait-then-assert pattern as at, but for the tabs' controller, which is returned so
         * tests can watch later tab changes.
         */
        fun tabsAt(destination: Int): NavController {
            waitFor { innerNavController(main).currentDestination?.id == destination }
            assertEquals(destination, innerNavController(main).currentDestination!!.id)
            return innerNavController(main)
        }

        override fun shown(): Fragment = (main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * The tabs' graph started at [start] (with [args]) in a host activity of the app's component (as GraphScreens
     * does), whose activity is recreated as a configuration change does: the restored host gets its graph again, as
     * the app's activity sets its own in onCreate.
     */
    private class Graph(private val start: Int, private val args: Bundle?) : Screens() {
        /**
         * The theme is set on the activity instance before setup(), so screens inflated in it find
         * the app's theme attributes.
         */
        private val controller = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup()
        /**
         * Read through the controller so that after recreate() it returns the new activity
         * instance.
         */
        override val activity: HiltHostActivity get() = controller.get()
        /**
         * Looked up on each access, so after recreation it is the restored host fragment, not the
         * old one.
         */
        private val host get() = activity.supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment

        init {
            // commitNow adds the host synchronously, so setGraph on the next line can reach its
            // navController.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NavHostFragment()).commitNow()
            setGraph()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        private fun setGraph() {
            // Inflates the tabs' graph and replaces its start destination before setting it, so
            // args reach that start screen. Example: nav_referrals with null args, or
            // competitionContainerFragment with id spring-cup.
            val graph = host.navController.navInflater.inflate(R.xml.nav_main_inner).also { it.setStartDestination(start) }
            host.navController.setGraph(graph, args)
        }

        fun recreate() {
            // The order matters: setGraph must run on the restored host after recreate(). The
            // looper then gets a second to rebuild the restored screens.
            controller.recreate()
            setGraph()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        /**
         * Falls back to the last added fragment when no fragment is primary.
         */
        override fun shown(): Fragment = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
    }

    // Visible TextViews' texts in tree order, used to compare a whole screen before and after a
    // return.
    private fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    // Throws when the id is missing; inside waitFor that counts as not done yet.
    private fun text(screen: Fragment, id: Int) = screen.requireView().findViewById<TextView>(id)!!.text.toString()

    private fun toolbarArrow(screen: Fragment, toolbar: Int): View {
        val bar = screen.requireView().findViewById<ViewGroup>(toolbar)!!
        // The toolbar's only visible ImageButton child. single() fails the test if there are none
        // or more than one.
        return (0 until bar.childCount).map { bar.getChildAt(it) }.single { it is android.widget.ImageButton && it.isVisible }
    }

    @Test
    fun theRunningCompetitionComesBackFromItsTicketsAndConditionsWithItsCountsAndLiveButtons() {
        // Puts spring-cup into a running state with one ticket and 10 bonuses; finally sets fixed
        // values back.
        val cup = server.store.find("competitions", "spring-cup")!!
        cup["status"] = "in_progress"
        cup["tickets"] = mutableListOf<Any?>("SC-000001")
        cup["bonuses"] = 10
        try {
            val app = App("zalsavel://competition?id=spring-cup")
            app.tabsAt(R.id.competitionContainerFragment)
            val host = R.id.fcv_competition_container
            var running = app.at(host, R.id.competitionFragment)
            // Waits until the first load shows one ticket before anything is clicked.
            app.waitFor { text(running, R.id.tv_competition_ticket_count) == "1 билет" }
            // Checks a competition screen after a return: the ticket count, the rate text, the
            // visible tickets button and the toolbar title.
            val shows = { screen: Fragment, tickets: String ->
                app.waitFor { text(screen, R.id.tv_competition_ticket_count) == tickets }
                assertEquals(tickets, text(screen, R.id.tv_competition_ticket_count))
                assertEquals("10 бонусов = 1 билет", text(screen, R.id.tv_competition_tickets_exchange_rate))
                assertTrue(screen.requireView().findViewById<View>(R.id.btn_competition_tickets)!!.isVisible)
                assertEquals("Весенний кубок", (screen.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.tb_competition)!!).title.toString())
            }

            // The tickets screen is left with the system back, and the conditions screen below
            // with its toolbar arrow, so both ways back are covered.
            running.requireView().findViewById<View>(R.id.btn_competition_tickets)!!.performClick()
            app.at(host, R.id.competitionTicketsFragment)
            app.back()
            // The screen is fetched again after each return because the fragment holding the view
            // may have changed.
            running = app.at(host, R.id.competitionFragment)
            shows(running, "1 билет")

            running.requireView().findViewById<View>(R.id.btn_competition_conditions)!!.performClick()
            toolbarArrow(app.at(host, R.id.competitionConditionsFragment), R.id.tb_competition_conditions).performClick()
            running = app.at(host, R.id.competitionFragment)
            shows(running, "1 билет")

            // Its buttons are live: the bonuses become a ticket, said once.
            running.requireView().findViewById<View>(R.id.btn_competition_exchange)!!.performClick()
            // At the rate checked above, 10 bonuses become one more ticket: 1 + 1 = 2 tickets.
            app.waitFor { text(running, R.id.tv_competition_ticket_count) == "2 билета" }
            assertEquals("2 билета", text(running, R.id.tv_competition_ticket_count))
            // A list of exactly one message checks that the snackbar is shown once, not once per
            // return.
            assertEquals(listOf("Exchanged 10 bonuses for 1 tickets"), app.messages())
        } finally {
            cup["status"] = "registration"
            cup["tickets"] = mutableListOf<Any?>()
            cup["bonuses"] = 25
        }
    }
    @Test
    fun theResultScreensComeBackFromTheirTicketsWithTheirTextsAndTheirOkLeavesTheFlow() {
        val cup = server.store.find("competitions", "autumn-cup")!!
        try {
            // Runs both result states in turn, each with a new App opened on the same deep link.
            for (status in listOf("awaiting_result", "finished")) {
                cup["status"] = status
                val app = App("zalsavel://competition?id=autumn-cup")
                val tabs = app.tabsAt(R.id.competitionContainerFragment)
                val host = R.id.fcv_competition_container
                // The status decides the result screen and which message, tickets and ok views to
                // use.
                val destination = if (status == "finished") R.id.competitionFinishedFragment else R.id.competitionAwaitingResultsFragment
                val (message, watch, ok) = if (status == "finished") {
                    Triple(R.id.tv_competition_finished_message_text, R.id.btn_competition_finished_watch_tickets, R.id.btn_competition_finished_ok)
                } else {
                    Triple(R.id.tv_competition_awaiting_results_message, R.id.btn_competition_awaiting_results_watch_tickets, R.id.btn_competition_awaiting_results_ok)
                }
                var screen = app.at(host, destination)
                // Waits for the message to load so the snapshot below is of a filled screen.
                app.waitFor { text(screen, message).isNotEmpty() }
                val shown = texts(screen.requireView())
                screen.requireView().findViewById<View>(watch)!!.performClick()
                toolbarArrow(app.at(host, R.id.competitionTicketsFragment), R.id.tb_competition_tickets).performClick()
                screen = app.at(host, destination)
                app.waitFor { texts(screen.requireView()) == shown }
                // The status is the assertion message, so a failure names the round it happened
                // in.
                assertEquals(status, shown, texts(screen.requireView()))
                screen.requireView().findViewById<View>(ok)!!.performClick()
                // Ok must take the tabs away from the competition container and land on home.
                app.waitFor { tabs.currentDestination!!.id != R.id.competitionContainerFragment }
                assertEquals(status, R.id.homeFragment, tabs.currentDestination!!.id)
            }
        } finally {
            // Left as finished after both rounds.
            cup["status"] = "finished"
        }
    }

    private fun lines(screen: Fragment) = (screen.requireView().findViewById<RecyclerView>(R.id.rv_referrals_lines)!!)

    // Only invitee rows count, by name; other item types in the adapter are ignored.
    private fun invitees(screen: Fragment) = (screen as ReferralsFragment).adapter.items.filterIsInstance<ReferralsInviteeItem>().map { it.referralName }

    /** Opens line [index]'s invitees from the lines screen of the programme's host [host]. */
    private fun openLine(app: Screens, host: Int, index: Int): Fragment {
        val shown = app.at(host, R.id.referralsLinesFragment)
        // A bound holder at position 1 means both rows are laid out. The exact count of 2 catches
        // lines that were added again on return.
        app.waitFor { lines(shown).findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, lines(shown).adapter!!.itemCount)
        // Index 0 or 1 picks the first or second line.
        lines(shown).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val screen = app.at(host, R.id.referralsFragment)
        // Returns only once the invitees have loaded, so callers can compare names right away.
        app.waitFor { invitees(screen).isNotEmpty() }
        return screen
    }

    @Test
    fun theReferralLinesComeBackFromALinesInviteesWithTheirRowsOnceAndLiveTaps() {
        val app = App("zalsavel://referral_program")
        app.tabsAt(R.id.referralsCommonFragment)
        val host = R.id.fcv_referrals_common
        assertEquals(listOf("Иван П.", "Олег С.", "Анна К."), invitees(openLine(app, host, 0)))
        app.back()
        // The lines again, once each, and a tap on one opens it.
        assertEquals(listOf("Пётр Л."), invitees(openLine(app, host, 1)))
        toolbarArrow(app.at(host, R.id.referralsFragment), R.id.tb_referrals).performClick()
        val list = invitees(openLine(app, host, 0))
        assertEquals(listOf("Иван П.", "Олег С.", "Анна К."), list)
        // The terms sheet opens again once closed.
        repeat(2) {
            val rows = app.at(host, R.id.referralsFragment).requireView().findViewById<RecyclerView>(R.id.rv_referrals)!!
            // Finds the terms row by its visible text among the rows laid out now.
            val terms = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { texts(it).contains("Условия программы") } }
            app.waitFor { terms() != null }
            terms()!!.performClick()
            app.waitFor { app.nested(host).navController.currentDestination?.id == R.id.referralsTermsDialog }
            assertEquals(R.id.referralsTermsDialog, app.nested(host).navController.currentDestination!!.id)
            // The sheet's own back (it has its window) closes it.
            val sheet = { app.nested(host).childFragmentManager.fragments.filterIsInstance<ReferralsTermsDialog>().lastOrNull()?.dialog }
            app.waitFor { sheet() != null }
            sheet()!!.onBackPressed()
        }
    }

    @Test
    fun aLinesFilteredInviteesOutliveRecreation() {
        // The referral graph hosted alone, so the activity can be recreated.
        val app = Graph(R.id.nav_referrals, null)
        val host = R.id.fcv_referrals_common
        var screen = openLine(app, host, 0)
        app.waitFor { invitees(screen).size == 3 }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_referrals)!!
        // The filter row is the one holding the filter count view.
        val filterRow = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.tv_referrals_invitees_filter_count) != null } }
        app.waitFor { filterRow() != null }
        filterRow()!!.performClick()
        // The last sheet that still has a view, skipping instances that have lost it.
        val sheet = { app.nested(host).childFragmentManager.fragments.filterIsInstance<ReferralsInviteeFilterFragment>().lastOrNull { it.view != null } }
        app.waitFor { sheet() != null }
        // Picks the not-complete status before the recreation.
        sheet()!!.requireView().findViewById<View>(R.id.rb_referrals_invitees_filter_not_complete)!!.performClick()
        // Recreated with the sheet up, the sheet comes back with its buttons live (it shows the status picked, which the
        // state keeps) and its result reaches the recreated list.
        app.recreate()
        app.waitFor { sheet() != null }
        sheet()!!.requireView().findViewById<View>(R.id.rb_referrals_invitees_filter_not_complete)!!.performClick()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        sheet()!!.requireView().findViewById<View>(R.id.btn_referrals_invitees_filter_apply)!!.performClick()
        screen = app.at(host, R.id.referralsFragment)
        app.waitFor { invitees(screen) == listOf("Анна К.") }
        assertEquals(listOf("Анна К."), invitees(screen))

        // A second recreation, now with the filter applied and no sheet open.
        app.recreate()
        screen = app.at(host, R.id.referralsFragment)
        app.waitFor { invitees(screen) == listOf("Анна К.") }
        assertEquals(listOf("Анна К."), invitees(screen))
        assertEquals("Линия 1", screen.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.tb_referrals)!!.title.toString())
        // Its arrow still goes back to the lines, shown once each.
        toolbarArrow(screen, R.id.tb_referrals).performClick()
        // openLine's check of exactly 2 lines proves no lines were added again.
        openLine(app, host, 1)
    }

    @Test
    fun aRegistrationAndTheRunningCompetitionOutliveRecreationAndTheWelcomeIsSaidOnce() {
        val cup = server.store.find("competitions", "spring-cup")!!
        try {
            // Graph started at the competition container with the id argument the container reads.
            val app = Graph(R.id.competitionContainerFragment, bundleOf("id" to "spring-cup"))
            val host = R.id.fcv_competition_container
            var registration = app.at(host, R.id.competitionRegistrationFragment)
            val conditions = { registration.requireView().findViewById<RecyclerView>(R.id.rv_competition_registration)!!.adapter!!.itemCount }
            // Two registration conditions must be bound before and after recreation.
            app.waitFor { conditions() == 2 }
            app.recreate()
            registration = app.at(host, R.id.competitionRegistrationFragment)
            app.waitFor { conditions() == 2 }
            assertEquals(2, conditions())
            assertEquals("Весенний кубок", registration.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.tb_competition_registration)!!.title.toString())
            registration.requireView().findViewById<View>(R.id.btn_competition_registration_register)!!.performClick()

            var running = app.at(host, R.id.competitionFragment)
            // The welcome message must be shown once after registering.
            app.waitFor { app.messages() == listOf("Вы участвуете в кубке. Удачи!") }
            assertEquals(listOf("Вы участвуете в кубке. Удачи!"), app.messages())
            app.waitFor { text(running, R.id.tv_competition_ticket_count).isNotEmpty() }
            val counts = listOf(R.id.tv_competition_bonus_count, R.id.tv_competition_ticket_count, R.id.tv_competition_tickets_exchange_rate)
            // Snapshot of bonus count, ticket count and rate, compared after recreation.
            val shown = counts.map { text(running, it) }
            app.recreate()
            running = app.at(host, R.id.competitionFragment)
            app.waitFor { counts.map { text(running, it) } == shown }
            assertEquals(shown, counts.map { text(running, it) })
            // No snackbar after recreation: the welcome is not shown again.
            assertEquals(emptyList<String>(), app.messages())
            // Its buttons are live: the bonuses become tickets, whose screen opens with them.
            running.requireView().findViewById<View>(R.id.btn_competition_exchange)!!.performClick()
            // Waits until the tickets button is visible after the exchange.
            app.waitFor { running.requireView().findViewById<View>(R.id.btn_competition_tickets)!!.isVisible }
            // The ticket count must differ from the one before the exchange.
            assertTrue(text(running, R.id.tv_competition_ticket_count) != shown[1])
            running.requireView().findViewById<View>(R.id.btn_competition_tickets)!!.performClick()
            app.at(host, R.id.competitionTicketsFragment)
            app.recreate()
            val list = app.at(host, R.id.competitionTicketsFragment).requireView().findViewById<RecyclerView>(R.id.rv_competition_tickets)!!
            // The recreated tickets screen must list two tickets.
            app.waitFor { list.adapter!!.itemCount == 2 }
            assertEquals(2, list.adapter!!.itemCount)
        } finally {
            cup["status"] = "registration"
            cup["tickets"] = mutableListOf<Any?>()
            cup["bonuses"] = 25
        }
    }

    @Test
    fun theLandingComesBackFromTheParksContactsWithItsProgrammeAndButton() {
        // With sharing disabled, the tests expect the landing's button to read "Написать в парк"
        // and open the contacts tab.
        val settings = server.store.obj("referral_settings")
        settings["allow_share_link"] = false
        try {
            val app = App("zalsavel://referral_program")
            val tabs = app.tabsAt(R.id.referralsCommonFragment)
            val button = { app.shown().requireView().findViewById<TextView>(R.id.btn_referrals_common_share)!! }
            app.waitFor { button().text.toString() == "Написать в парк" }
            // The lines screen must be shown before the button is pressed.
            app.at(R.id.fcv_referrals_common, R.id.referralsLinesFragment)
            button().performClick()
            app.waitFor { tabs.currentDestination!!.id == R.id.contactsFragment }
            // Back from contacts must return to the referral landing with its lines and button
            // intact.
            app.back()
            app.tabsAt(R.id.referralsCommonFragment)
            val screen = app.at(R.id.fcv_referrals_common, R.id.referralsLinesFragment)
            app.waitFor { lines(screen).findViewHolderForAdapterPosition(1) != null }
            assertEquals(2, lines(screen).adapter!!.itemCount)
            assertEquals("Написать в парк", button().text.toString())
            assertTrue(button().isShown)
            button().performClick()
            app.waitFor { tabs.currentDestination!!.id == R.id.contactsFragment }
            assertEquals(R.id.contactsFragment, tabs.currentDestination!!.id)
        } finally {
            // Sharing is turned back on for the other tests.
            settings["allow_share_link"] = true
        }
    }
}
