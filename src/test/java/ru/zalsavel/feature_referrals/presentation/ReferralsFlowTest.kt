package ru.zalsavel.feature_referrals.presentation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.core.view.isVisible
import androidx.appcompat.widget.Toolbar
import android.widget.ImageButton
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import app.referrals2.ReferralsInviteeItem
import androidx.navigation.NavController
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import ru.zalsavel.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment
import ru.zalsavel.feature_referrals.presentation.list.ReferralsFragment
import ru.zalsavel.feature_referrals.presentation.list.dialog.ReferralsTermsDialog
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.SignedInApp
import testing.StartedActivities

/** The referral programme as the app opens it: its link, the landing with the share button, the programme's screens under it. */
@RunWith(RobolectricTestRunner::class)
class ReferralsFlowTest {
    /**
     * Runs after each test and hands cleanup to StartedActivities.closeAll, while the server lives
     * on for the whole class.
     */
    @After
    fun closeApps() = StartedActivities.closeAll()

    /**
     * Class-wide state: the server is shared by every test in the class, not rebuilt for each one.
     */
    companion object {
        // Started before the app: WalletApp's onCreate already builds the clients.
        private lateinit var server: WalletServer

        // JUnit 4 needs @BeforeClass methods to be static, which @JvmStatic gives a companion
        // member.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // start() returns the server itself, so the started instance is what later tests read
            // through server.store.
            server = WalletServer().start()
        }

        // Closed once, after the last test of the class.
        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    /**
     * Walks the tree depth first and collects only TextView texts, buttons included; other leaves
     * give nothing. A RecyclerView only contributes rows that are attached, so text on unbound
     * rows is missing until the list scrolls to it.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aProgrammeOfLinesShowsItsLinesUnderTheShareButtonALineItsProgressAndInviteesAndShareSendsTheLink() {
        // The app starts from the programme's deep link and is signed in.
        val app = SignedInApp("zalsavel://referral_program")
        app.tabsAt(R.id.referralsCommonFragment)
        val landing = app.shown()
        // The programme's navigation lives in the landing's child fragment manager, not in the
        // activity's.
        val programme = landing.childFragmentManager.findFragmentById(R.id.fcv_referrals_common) as NavHostFragment
        // With the stub's default settings the nested graph settles on the lines screen.
        app.waitFor { programme.navController.currentDestination?.id == R.id.referralsLinesFragment }
        assertEquals(R.id.referralsLinesFragment, programme.navController.currentDestination!!.id)

        // A lambda, so every call looks up the current primary fragment and its view again after
        // navigation.
        val lines = { programme.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_referrals_lines)!! }
        // Waiting for position 1 to be bound ensures at least two line rows are attached before
        // their texts are read.
        app.waitFor { lines().findViewHolderForAdapterPosition(1) != null }
        assertTrue(texts(lines()).toString(), texts(lines()).contains("Друзья ваших друзей"))
        // Tapping the first row opens that line's invitees.
        lines().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.waitFor { programme.navController.currentDestination?.id == R.id.referralsFragment }
        // Row 0 is passed on as line number 1 in the back stack entry's arguments.
        assertEquals(1, programme.navController.currentBackStackEntry!!.arguments!!.getInt("REFERRALS_LINE_ARG_KEY"))
        val invitees = { programme.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_referrals)!! }
        // The line's inviter progress heads the list.
        app.waitFor { texts(invitees()).contains("2 из 5 друзей") }
        // The remaining count, 3, matches 5 − 2 from the progress line above it.
        assertTrue(texts(invitees()).toString(), texts(invitees()).containsAll(listOf("2 из 5 друзей", "Пригласите ещё 3")))
        // Then the line's invitees, below the filter row.
        invitees().scrollToPosition(invitees().adapter!!.itemCount - 1)
        app.waitFor { texts(invitees()).contains("Анна К.") }
        assertTrue(texts(invitees()).toString(), texts(invitees()).containsAll(listOf("Олег С.", "Анна К.")))

        // The share button belongs to the landing, outside the nested programme host.
        landing.requireView().findViewById<View>(R.id.btn_referrals_common_share)!!.performClick()
        // Share starts a chooser; the test polls until the activity it started can be seen.
        app.waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        // The chooser wraps the real send intent in EXTRA_INTENT.
        val chooser = shadowOf(app.activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text is exactly the stub server's referral link.
        assertEquals("https://wallet-api.example/r/ABC123", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theLandingShowsItsProgressWhileTheProgrammeLoads() {
        // The programme's settings are answered only once the test lets them be.
        val answer = CountDownLatch(1)
        // Keeps the original settings so they can be put back, and so the wrapper can be built
        // from a copy of them.
        val settings = server.store.obj("referral_settings")
        // Any reader of this map's entries blocks until the latch opens, or for at most 20
        // seconds. This holds back the settings reply while the test looks at the loading state.
        server.store.data["referral_settings"] = object : LinkedHashMap<String, Any?>(settings) {
            override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>>
                get() = super.entries.also { answer.await(20, TimeUnit.SECONDS) }
        }
        // The latch is counted down again in finally, so a failed assertion never leaves a reader
        // blocked. A second countDown on a zero count does nothing.
        try {
            val app = SignedInApp("zalsavel://referral_program")
            app.tabsAt(R.id.referralsCommonFragment)
            // The landing's own progress over its views (the nested start screen's layout has one of that id too).
            val progress = (app.shown() as ru.zalsavel.feature_referrals.presentation.common.ReferralsCommonFragment).binding.content.root
            app.waitFor { progress.isVisible }
            assertTrue(progress.isVisible)

            // Lets the settings be read. Loading then finishes and the progress view hides.
            answer.countDown()
            app.waitFor { !progress.isVisible }
            assertFalse(progress.isVisible)
        } finally {
            answer.countDown()
            // Puts the original settings map back for the other tests.
            server.store.data["referral_settings"] = settings
        }
    }

    /** Line 1's invitees list, reached as the driver does: the link, the landing's lines, a tap on the first line. */
    private fun lineOne(app: SignedInApp): NavController {
        // Each call selects the programme tab again, so it can also start from the lines screen
        // after going back.
        app.tabsAt(R.id.referralsCommonFragment)
        val programme = (app.shown().childFragmentManager.findFragmentById(R.id.fcv_referrals_common) as NavHostFragment).navController
        app.waitFor { programme.currentDestination?.id == R.id.referralsLinesFragment }
        // Looks the host up again on each call, so it always reads the fragment shown now.
        val lines = { app.shown().childFragmentManager.findFragmentById(R.id.fcv_referrals_common)!!.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_referrals_lines)!! }
        // Row 0 must be bound before it can be clicked.
        app.waitFor { lines().findViewHolderForAdapterPosition(0) != null }
        lines().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.waitFor { programme.currentDestination?.id == R.id.referralsFragment }
        // Returns the nested controller, so callers can check the programme's own destinations.
        return programme
    }

    /**
     * Only attached children are checked; returns null when none matches.
     */
    private fun row(list: RecyclerView, matches: (View) -> Boolean): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull(matches)

    /** The toolbar's back arrow as the driver sees it (the toolbar adds it only with an icon), once it shows [title]. */
    private fun arrow(app: SignedInApp, screen: View, toolbar: Int, title: String): View {
        // The toolbar has to show the expected title before its arrow is looked for.
        val bar = screen.findViewById<Toolbar>(toolbar)!!
        app.waitFor { bar.title?.toString() == title }
        assertEquals(title, bar.title?.toString())
        // single fails the test if there is no visible ImageButton or more than one.
        return (0 until bar.childCount).map { bar.getChildAt(it) }.single { it is ImageButton && it.isVisible }
    }

    @Test
    fun backFromALinesInviteesReturnsToTheLinesWhoseArrowLeavesTheProgramme() {
        val app = SignedInApp("zalsavel://referral_program")
        val programme = lineOne(app)
        val host = app.shown().childFragmentManager.findFragmentById(R.id.fcv_referrals_common)!!
        val screen = { host.childFragmentManager.primaryNavigationFragment!!.requireView() }
        arrow(app, screen(), R.id.tb_referrals, "Линия 1").performClick()
        app.waitFor { programme.currentDestination?.id == R.id.referralsLinesFragment }
        assertEquals(R.id.referralsLinesFragment, programme.currentDestination!!.id)
        // The system back does the same.
        lineOne(app)
        // The system back goes through the activity's dispatcher, as a hardware back press would.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor { programme.currentDestination?.id == R.id.referralsLinesFragment }
        assertEquals(R.id.referralsLinesFragment, programme.currentDestination!!.id)

        // The tab-level controller, used to see the programme being left.
        val tabs = app.tabsAt(R.id.referralsCommonFragment)
        // Waits until the lines screen's toolbar is in the current view.
        app.waitFor { screen().findViewById<View>(R.id.tb_referrals_lines) != null }
        arrow(app, screen(), R.id.tb_referrals_lines, "Приглашай друзей").performClick()
        app.waitFor { tabs.currentDestination!!.id != R.id.referralsCommonFragment }
        // Leaving the programme lands on the home destination.
        assertEquals(R.id.homeFragment, tabs.currentDestination!!.id)
    }

    @Test
    fun aSingleLineProgrammeOpensStraightOnItsInviteesWhoseArrowLeavesTheProgramme() {
        // system_type 1 makes a single-line programme. It is set back to 2 in finally.
        val settings = server.store.obj("referral_settings")
        settings["system_type"] = 1
        try {
            val app = SignedInApp("zalsavel://referral_program")
            val tabs = app.tabsAt(R.id.referralsCommonFragment)
            val host = app.shown().childFragmentManager.findFragmentById(R.id.fcv_referrals_common) as NavHostFragment
            // With one line, the nested graph opens on the invitees screen and skips the lines
            // list.
            app.waitFor { host.navController.currentDestination?.id == R.id.referralsFragment }
            assertEquals(R.id.referralsFragment, host.navController.currentDestination!!.id)
            val screen = { host.childFragmentManager.primaryNavigationFragment!!.requireView() }
            // The programme's one line: its inviter's progress.
            app.waitFor { texts(screen()).contains("2 из 5 друзей") }
            assertTrue(texts(screen()).toString(), texts(screen()).contains("2 из 5 друзей"))

            // No lines screen sits underneath here, so this arrow leaves the programme; its title
            // is the programme's, not a line's.
            arrow(app, screen(), R.id.tb_referrals, "Приглашай друзей").performClick()
            app.waitFor { tabs.currentDestination!!.id != R.id.referralsCommonFragment }
            assertEquals(R.id.homeFragment, tabs.currentDestination!!.id)
        } finally {
            settings["system_type"] = 2
        }
    }

    @Test
    fun withoutLinkSharingTheButtonWritesToTheParkByItsContacts() {
        val settings = server.store.obj("referral_settings")
        // With link sharing off, the share button is relabelled and leads to the contacts screen.
        settings["allow_share_link"] = false
        try {
            val app = SignedInApp("zalsavel://referral_program")
            val tabs = app.tabsAt(R.id.referralsCommonFragment)
            val landing = app.shown().requireView()
            app.waitFor { landing.findViewById<TextView>(R.id.btn_referrals_common_share)!!.text.toString() == "Написать в парк" }
            assertEquals("Написать в парк", landing.findViewById<TextView>(R.id.btn_referrals_common_share)!!.text.toString())
            landing.findViewById<View>(R.id.btn_referrals_common_share)!!.performClick()
            // The tab-level graph, not the nested one, moves to contacts.
            app.waitFor { tabs.currentDestination!!.id == R.id.contactsFragment }
            assertEquals(R.id.contactsFragment, tabs.currentDestination!!.id)
        } finally {
            settings["allow_share_link"] = true
        }
    }

    @Test
    fun theListsTermsButtonOpensTheTermsSheet() {
        val app = SignedInApp("zalsavel://referral_program")
        val programme = lineOne(app)
        val host = app.shown().childFragmentManager.findFragmentById(R.id.fcv_referrals_common)!!
        val list = { host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_referrals)!! }
        // The terms row is found among attached rows by its text; it may take a moment to bind.
        app.waitFor { row(list()) { texts(it).contains("Условия программы") } != null }
        row(list()) { texts(it).contains("Условия программы") }!!.performClick()

        // The terms sheet is a dialog fragment in the host's child manager. lastOrNull takes the
        // newest one, and its view stays null until it is created.
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<ReferralsTermsDialog>().lastOrNull()?.view }
        // Both the destination and the created view are awaited, since one can come before the
        // other.
        app.waitFor { programme.currentDestination?.id == R.id.referralsTermsDialog && dialog() != null }
        assertEquals(R.id.referralsTermsDialog, programme.currentDestination!!.id)
        val sheet = dialog()!!
        app.waitFor { texts(sheet).contains("Когда условия выполнены, вы получаете бонус") }
        assertTrue(texts(sheet).toString(), texts(sheet).contains("Когда условия выполнены, вы получаете бонус"))
    }

    @Test
    fun aProgrammeWithNoActiveLineOpensOnTheServersTerms() {
        val settings = server.store.obj("referral_settings")
        val activeLines = settings["active_lines"]
        // Zero active lines sends the nested graph to the terms screen. The previous value, null
        // included, is restored in finally.
        settings["active_lines"] = 0
        try {
            val app = SignedInApp("zalsavel://referral_program")
            app.tabsAt(R.id.referralsCommonFragment)
            val host = app.shown().childFragmentManager.findFragmentById(R.id.fcv_referrals_common) as NavHostFragment
            app.waitFor { host.navController.currentDestination?.id == R.id.referralsTermsFragment }
            assertEquals(R.id.referralsTermsFragment, host.navController.currentDestination!!.id)
            val terms = { host.childFragmentManager.primaryNavigationFragment!!.requireView() }
            app.waitFor { texts(terms()).contains("Приглашайте друзей и получайте бонус за каждого.") }
            assertTrue(texts(terms()).toString(), texts(terms()).contains("Приглашайте друзей и получайте бонус за каждого."))
            // The programme's own custom paragraph shows too.
            assertTrue(texts(terms()).toString(), texts(terms()).contains("Бонус начисляется, когда друг выполнит 50 заказов."))
            // Its arrow leaves the programme.
            val tabs = app.tabsAt(R.id.referralsCommonFragment)
            // The terms screen uses the landing-style toolbar id and the programme terms title.
            arrow(app, terms(), R.id.tb_referrals_common, "Условия программы").performClick()
            app.waitFor { tabs.currentDestination!!.id != R.id.referralsCommonFragment }
            assertEquals(R.id.homeFragment, tabs.currentDestination!!.id)
        } finally {
            settings["active_lines"] = activeLines
        }
    }

    @Test
    fun aStatusPickedInTheFilterSheetFiltersTheInviteesShown() {
        val app = SignedInApp("zalsavel://referral_program")
        val programme = lineOne(app)
        val host = app.shown().childFragmentManager.findFragmentById(R.id.fcv_referrals_common)!!
        // The cast gives access to the adapter's items, so every invitee is counted, whether its
        // row is attached or not.
        val screen = host.childFragmentManager.primaryNavigationFragment as ReferralsFragment
        val names = { screen.adapter.items.filterIsInstance<ReferralsInviteeItem>().map { it.referralName } }
        app.waitFor { names().size == 3 }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_referrals)!!
        val openFilter = {
            // The row's "Фильтр" button opens the sheet.
            row(list) { it.findViewById<View>(R.id.tv_referrals_invitees_filter_count) != null }!!.findViewById<View>(R.id.btn_referrals_invitees_filter)!!.performClick()
            val shown = { host.childFragmentManager.fragments.filterIsInstance<ReferralsInviteeFilterFragment>().lastOrNull { it.view != null } }
            app.waitFor { programme.currentDestination?.id == R.id.referralsInviteeFilterFragment && shown() != null }
            shown()!!
        }
        // The same opener is reused later to check what the sheet shows when reopened.
        val sheet = openFilter()
        sheet.requireView().findViewById<View>(R.id.rb_referrals_invitees_filter_not_complete)!!.performClick()
        // The selection counts once the sheet's view model holds it, not just once the radio
        // button is checked.
        app.waitFor { sheet.viewModel.value.selectedStatus == InviteeStatus.NOT_COMPLETE }
        // A choice shows Reset.
        val reset = { s: ReferralsInviteeFilterFragment -> s.requireView().findViewById<View>(R.id.btn_referrals_invitees_filter_reset)!! }
        app.waitFor { reset(sheet).isShown }
        assertTrue(reset(sheet).isShown)
        // The button ignores taps within its debounce window after start-up.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Apply closes the sheet and returns to the list with the chosen status.
        sheet.requireView().findViewById<View>(R.id.btn_referrals_invitees_filter_apply)!!.performClick()

        // Of the three invitees, only one has the NOT_COMPLETE status.
        app.waitFor { programme.currentDestination?.id == R.id.referralsFragment && names() == listOf("Анна К.") }
        assertEquals(R.id.referralsFragment, programme.currentDestination!!.id)
        assertEquals(listOf("Анна К."), names())
        // Opened again, the sheet shows the status the list is filtered on.
        val again = openFilter()
        // The reopened sheet checks the radio button from the status the list is filtered on.
        app.waitFor { again.requireView().findViewById<RadioGroup>(R.id.rg_referrals_invitees_filter)!!.checkedRadioButtonId == R.id.rb_referrals_invitees_filter_not_complete }
        assertEquals(R.id.rb_referrals_invitees_filter_not_complete, again.requireView().findViewById<RadioGroup>(R.id.rg_referrals_invitees_filter)!!.checkedRadioButtonId)
        // Reset brings every invitee back.
        app.waitFor { reset(again).isShown }
        // The clock is moved on again before Reset, as it was before Apply.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        reset(again).performClick()
        // Reset clears the status, and all three invitees show again.
        app.waitFor { names().size == 3 }
        assertEquals(3, names().size)
    }
}
