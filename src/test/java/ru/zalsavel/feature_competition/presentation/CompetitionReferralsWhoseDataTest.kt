package ru.zalsavel.feature_competition.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.referrals2.ReferralsInviteeItem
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
import org.robolectric.android.controller.ActivityController
import ru.zalsavel.MainActivity
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.feature_referrals.presentation.list.ReferralsFragment
import ru.zalsavel.features.main.presentation.MainFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.HiltHostActivity
import java.time.Duration

/**
 * Whose data the competition and referral screens show: the next driver's after a sign-out on the same app, and the
 * screens' own after the process was killed and the activity came back from its saved state.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionReferralsWhoseDataTest {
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

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun text(screen: Fragment, id: Int) = screen.requireView().findViewById<TextView>(id)!!.text.toString()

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
        val nested = { screen().childFragmentManager.findFragmentById(host) as NavHostFragment }
        waitFor { nested().navController.currentDestination?.id == destination && nested().childFragmentManager.primaryNavigationFragment?.view != null }
        assertEquals(destination, nested().navController.currentDestination!!.id)
        return nested().childFragmentManager.primaryNavigationFragment!!
    }

    private fun invitees(screen: Fragment) = (screen as ReferralsFragment).adapter.items.filterIsInstance<ReferralsInviteeItem>().map { it.referralName }

    /** The texts of the lines screen's rows, once they show [line]. */
    private fun lineTexts(screen: Fragment, line: String): List<String> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_referrals_lines)!!
        val texts = { (0 until list.childCount).flatMap { texts(list.getChildAt(it)) } }
        waitFor { line in texts() }
        return texts()
    }

    // ---- Another driver on the same app ----

    private lateinit var main: ActivityController<MainActivity>

    private fun destination() = main.get().navController!!.currentDestination!!.id

    private fun top(): Fragment = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun tabs(): NavController = innerNavController(top() as MainFragment)

    private fun tab(): Fragment = (top().childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    private fun arriveAt(id: Int) = assertTrue(app.resources.getResourceEntryName(id), waitFor { destination() == id && top().view != null })

    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun typePin(pin: String) {
        val keys = views(top().requireView().findViewById(R.id.pk_pin)!!).filter { it is TextView && it.text.length == 1 && it.text[0].isDigit() }
            .associateBy { (it as TextView).text.toString() }
        pin.forEach { keys.getValue(it.toString()).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The driver of [phone] signs in on the phone screen: the code the server sent, a new PIN, and a company if asked. */
    private fun signIn(phone: String) {
        arriveAt(R.id.authFragment)
        top().requireView().findViewById<EditText>(R.id.et_phone_number_input)!!.setText(phone)
        val next = top().requireView().findViewById<View>(R.id.btn_auth_continue)!!
        waitFor { next.isEnabled }
        tap(next)
        arriveAt(R.id.otpConfirmationFragment)
        val digits = phone.filter { it.isDigit() }
        waitFor { server.store.list("sms_outbox").any { it["phone"] == digits } }
        top().requireView().findViewById<EditText>(R.id.tiet_otp_confirmation_code)!!
            .setText(server.store.list("sms_outbox").last { it["phone"] == digits }["code"] as String)
        arriveAt(R.id.pinCreateFragment)
        typePin("1234")
        typePin("1234")
        waitFor { destination() == R.id.mainFragment || destination() == R.id.companiesFragment && top().view != null }
        if (destination() == R.id.companiesFragment) {
            val rows = top().requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)!!
            waitFor { rows.childCount > 0 }
            tap(rows.getChildAt(0))
        }
        arriveAt(R.id.mainFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The programme's lines (texts of their rows, once [line] is among them) and the running cup's ticket count, once [tickets], opened from the tabs. */
    private fun programmeAndCup(line: String, tickets: String): Pair<List<String>, String> {
        waitFor { tabs().currentDestination?.id == R.id.homeFragment }
        tabs().navigate(R.id.nav_referrals)
        val lines = lineTexts(at(::tab, R.id.fcv_referrals_common, R.id.referralsLinesFragment), line)
        tabs().navigate(R.id.action_global_to_competitionContainerFragment, bundleOf("id" to "spring-cup"))
        val running = at(::tab, R.id.fcv_competition_container, R.id.competitionFragment)
        waitFor { text(running, R.id.tv_competition_ticket_count) == tickets }
        return lines to text(running, R.id.tv_competition_ticket_count)
    }

    @Test
    fun afterASignOutTheNextDriverSeesOnlyHisOwnProgrammeAndCompetition() {
        val store = server.store
        val cup = store.find("competitions", "spring-cup")!!
        val lines = store.list("referral_lines")
        val firstLine = lines[0]["description"]
        cup["status"] = "in_progress"
        cup["tickets"] = mutableListOf<Any?>("SC-000001")
        store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        store.list("drivers") += mutableMapOf<String, Any?>("phone" to "+7 900 222-33-44", "name" to "Пётр Сидоров")
        store.list("profiles") += HashMap(store.list("profiles")[0]).also { it["id"] = 399; it["phone"] = "+7 900 222-33-44" }
        store.list("agreements").forEach { it["signed_at"] = it["signed_at"] ?: "2026-12-16T10:00:00Z" }
        try {
            AuthorizationPrefs(app).accessToken = "access-1"
            CompanyPrefs(app).selectedCompanyId = 12L
            PinValidator(app).createPin("1234", true)
            main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
            arriveAt(R.id.pinInputFragment)
            main.get().navController!!.navigate(R.id.action_pinInputFragment_to_mainFragment)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val (firstLines, firstTickets) = programmeAndCup(firstLine as String, "1 билет")
            assertTrue(firstLines.toString(), firstLines.contains(firstLine))
            assertEquals("1 билет", firstTickets)

            // Signed out from the profile; the next driver's programme and tickets are others.
            tabs().navigate(R.id.nav_profile)
            val exit = {
                val list = views(tab().requireView()).filterIsInstance<RecyclerView>().single()
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                views(list).firstOrNull { it is TextView && it.text.toString() == "Выйти" && it.isShown }
            }
            waitFor { exit() != null }
            tap(exit()!!)
            lines[0]["description"] = "Друзья Петра"
            cup["tickets"] = mutableListOf<Any?>("SC-000002", "SC-000003")
            signIn("+7 900 222-33-44")
            val (lines2, tickets2) = programmeAndCup("Друзья Петра", "2 билета")
            assertTrue(lines2.toString(), lines2.contains("Друзья Петра") && !lines2.contains(firstLine))
            assertEquals("2 билета", tickets2)
        } finally {
            lines[0]["description"] = firstLine
            cup["status"] = "registration"
            cup["tickets"] = mutableListOf<Any?>()
        }
    }

    // ---- The process killed, the activity back from its saved state ----

    /** The tabs' graph started at [start] (with [args]) in a host activity of the app's component, as the app's activity sets it. */
    private inner class Graph(private val start: Int, private val args: Bundle?) {
        var controller: ActivityController<HiltHostActivity> = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_Wallet) }.setup()
        private val host get() = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment

        init {
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, NavHostFragment()).commitNow()
            setGraph()
        }

        private fun setGraph() {
            val graph = host.navController.navInflater.inflate(R.xml.nav_main_inner).also { it.setStartDestination(start) }
            host.navController.setGraph(graph, args)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        /** The process dies: the saved state goes through a parcel; a new activity (new view models) is made from it. */
        fun restore() {
            val saved = Bundle()
            controller.saveInstanceState(saved).pause().stop().destroy()
            val parcel = Parcel.obtain()
            val restored = try {
                saved.writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                Bundle.CREATOR.createFromParcel(parcel).also { it.classLoader = javaClass.classLoader }
            } finally {
                parcel.recycle()
            }
            controller = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup(restored)
            setGraph()
        }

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
        val cup = server.store.find("competitions", "spring-cup")!!
        cup["status"] = "in_progress"
        cup["tickets"] = mutableListOf<Any?>("SC-000001")
        val host = R.id.fcv_competition_container
        var graph = Graph(R.id.competitionContainerFragment, bundleOf("id" to "spring-cup"))
        try {
            var running = graph.at(host, R.id.competitionFragment)
            waitFor { text(running, R.id.tv_competition_ticket_count) == "1 билет" }
            running.requireView().findViewById<View>(R.id.btn_competition_tickets)!!.performClick()
            graph.at(host, R.id.competitionTicketsFragment)
            graph.restore()
            running = graph.at(host, R.id.competitionFragment)
            assertTrue(waitFor { text(running, R.id.tv_competition_ticket_count) == "1 билет" })
            assertEquals("10 бонусов = 1 билет", text(running, R.id.tv_competition_tickets_exchange_rate))
            running.requireView().findViewById<View>(R.id.btn_competition_tickets)!!.performClick()
            val tickets = graph.at(host, R.id.competitionTicketsFragment).requireView().findViewById<RecyclerView>(R.id.rv_competition_tickets)!!
            waitFor { tickets.adapter!!.itemCount == 1 }
            assertEquals(1, tickets.adapter!!.itemCount)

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
            graph.restore()
            screen = open(1)
            assertTrue(waitFor { invitees(screen) == listOf("Пётр Л.") })
            assertEquals("Линия 2", screen.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.tb_referrals)!!.title.toString())
        } finally {
            graph.close()
        }
    }
}
