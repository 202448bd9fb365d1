/*
 * Checks, under Robolectric, which driver's data the support, news and info screens show in two
 * situations: after one driver signs out and another signs in on the same app, and after the
 * activity is rebuilt from a saved-state bundle passed through a Parcel. One WalletServer serves
 * the whole class, while signIn seeds a session plus the app's token and company before each test.
 * Tests find rows by their text, tap them, and poll with waitFor, which advances the main looper
 * until a condition holds or 20 seconds pass. close destroys whichever activity the test built,
 * either through controller or through signedIn.
 */
package ru.zalsavel.feature_home.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.infomessage2.InfoMessageFactory
import data.CompanyPrefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core_utils.ofString
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.SignedInApp
import java.time.Duration

/**
 * Whose data the home and support screens show: a second driver signed in on the same app after the first signed
 * out, and the screens restored in a new process from their saved state (their view models gone, the saved bundle
 * parcelled as the system keeps it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // every row in view
class HomeSupportWhoseDataTest {

    /**
     * The server is started before the first test and closed after the last, and its store is not
     * cleared here between tests, so rows that one test appends (sessions, support cases) are
     * still there for later tests.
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
     * Set only by open and restoreInANewProcess; it stays null in the sign-out test, so the ?.
     * calls in close skip it.
     */
    private var controller: ActivityController<GraphHostActivity>? = null
    /**
     * Set only by the sign-out test, so close can also destroy the activity of that test's
     * SignedInApp.
     */
    private var signedIn: SignedInApp? = null
    /**
     * The intent of the last open, which restoreInANewProcess reuses so the rebuilt activity
     * receives the same "start" extra; restoreInANewProcess therefore has to run after open.
     */
    private lateinit var start: Intent

    @Before
    fun signIn() {
        // The session row carries the same token that is written to AuthorizationPrefs next, so
        // the token the app holds matches a session in the store.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "access-1")
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 12L
    }

    @After
    fun close() {
        // After restoreInANewProcess, controller already refers to the rebuilt activity because
        // the old one was destroyed there, so only the current activity is torn down here.
        controller?.pause()?.stop()?.destroy()
        signedIn?.controller?.pause()?.stop()?.destroy()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // runCatching turns an exception thrown by the condition (a !! on a view that is not there
        // yet, or first() finding nothing) into false, so polling goes on; each round moves the
        // looper 20 ms and also sleeps 20 ms of real time so work on other threads can post back.
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // This last call runs outside runCatching, so a condition that still throws at the
        // deadline fails with its own exception rather than with the message in what.
        assertTrue(what, condition())
    }

    /**
     * A preorder walk: root first, then each child's subtree in child order; a view that is not a
     * ViewGroup contributes only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The text views [screen] shows, its lists laid out whole. */
    private fun shown(screen: Fragment): List<TextView> {
        // A screen with no view yet returns an empty list, so a text check just stays false until
        // the view exists.
        val root = screen.view ?: return emptyList()
        views(root).filterIsInstance<RecyclerView>().forEach {
            // Forcing each list to an exact 1080 by 6000 layout makes its adapter bind rows below
            // the window as well; this happens on every call, so each text check lays the lists
            // out again.
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 6000)
        }
        return views(root).filterIsInstance<TextView>().filter { it.isShown }
    }

    private fun texts(screen: Fragment) = shown(screen).map { it.text.toString() }

    /** A tap past the app's double-tap guard on the list row (or view) of [screen] that shows [text]. */
    private fun tap(screen: () -> Fragment, text: String) {
        waitFor("'$text' is shown") { text in texts(screen()) }
        // The chain begins at the first shown TextView whose text matches exactly and climbs
        // through parents while they are Views.
        val chain = generateSequence<View>(shown(screen()).first { it.text.toString() == text }) { it.parent as? View }.toList()
        // A row inside a list (a direct child of a RecyclerView) is preferred so the row's own
        // click handling runs; outside lists, the nearest clickable view in the chain is used, and
        // first throws if there is none.
        tapView(chain.firstOrNull { it.parent is RecyclerView } ?: chain.first { it.isClickable })
    }

    private fun tapView(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /* The tabs' graph in a host activity (HomeSupportComebackTest's), which a new process restores. */

    private val host get() = controller!!.get().supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment
    private val nav: NavController get() = host.navController
    /**
     * Throws while no navigation fragment is primary, for example mid-navigation; inside waitFor
     * that only counts as not yet true.
     */
    private fun screen(): Fragment = host.childFragmentManager.primaryNavigationFragment!!
    /**
     * Throws NoSuchElementException when no DialogFragment is attached, which waitFor also treats
     * as false.
     */
    private fun dialog(): Fragment = host.childFragmentManager.fragments.first { it is DialogFragment }
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)!!

    private fun open(destination: Int) {
        start = Intent(app, GraphHostActivity::class.java).putExtra("start", destination)
        controller = Robolectric.buildActivity(GraphHostActivity::class.java, start).setup()
        // One second of looper time lets the start destination run its first navigation and loads
        // before the test looks at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun waitForScreen(destination: Int) = waitFor("screen ${app.resources.getResourceEntryName(destination)} is shown") {
        // All three must hold because the destination id changes before the fragment's view exists
        // and before the fragment is resumed.
        nav.currentDestination!!.id == destination && screen().view != null && screen().isResumed
    }

    /**
     * The process is killed in the background and the activity comes back in a new one: its saved state, parcelled,
     * restores it; the view models are gone (the old activity finished without a configuration change).
     */
    private fun restoreInANewProcess() {
        val old = controller!!
        val saved = Bundle()
        // Pausing and stopping before saveInstanceState matches how a backgrounded activity is
        // saved; destroying it without recreate() clears its view models.
        old.pause().stop().saveInstanceState(saved)
        old.destroy()
        val parcel = Parcel.obtain()
        val restored = try {
            // Writing the bundle to a Parcel and reading it back sends every saved value through
            // parcelling, so a value that cannot be marshalled makes writeToParcel throw at this
            // point.
            saved.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // setDataPosition(0) rewinds the parcel before reading, and the activity's class
            // loader lets the app's own Parcelable classes be read back.
            parcel.readBundle(GraphHostActivity::class.java.classLoader)!!
        } finally {
            // Recycling in finally returns the parcel even if reading throws.
            parcel.recycle()
        }
        // setup(restored) hands the bundle to the new activity's create and restore steps, so its
        // fragments and back stack come only from that bundle.
        controller = Robolectric.buildActivity(GraphHostActivity::class.java, start).setup(restored)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Appends a case row under user "900" unless another id is given; case_number is "000"
     * followed by id, for example "000921" for id "921".
     */
    private fun addCase(id: String, subject: String, status: String, userId: String = "900") {
        server.store.list("support_cases") += mutableMapOf<String, Any?>(
            "case_id" to id, "case_number" to "000$id", "subject" to subject, "created" to 1767312000L, "status" to status,
            "rating" to null, "user_id" to userId, "channel" to "channel-1", "custom_fields" to emptyMap<String, Any>(),
        )
    }

    @Test
    fun aSecondDriverSignedInAfterTheFirstSignedOutSeesOnlyTheirOwnTickets() {
        val phone = "+7 900 555-66-77"
        server.store.list("drivers") += mutableMapOf<String, Any?>("phone" to phone, "name" to "Пётр Сидоров")
        // The second driver's profile is a copy of profile 301 with its id, phone and names
        // replaced; the !! throws if the store has no profile 301.
        server.store.list("profiles") += server.store.find("profiles", 301)!!.toMutableMap()
            .apply { putAll(mapOf("id" to 303, "phone" to phone, "first_name" to "Пётр", "last_name" to "Сидоров")) }
        server.store.list("support_users") += mutableMapOf<String, Any?>("user_id" to "910", "phone" to phone, "user_full_name" to "Пётр Сидоров", "type" to "user")
        addCase("911", "Штраф за парковку", "open", userId = "910")

        // The first driver reads their tickets, then signs out from the profile.
        val first = SignedInApp("").also { signedIn = it }
        first.tabsAt(R.id.homeFragment).navigate(R.id.nav_more)
        tap(first::shown, "Техподдержка")
        first.tabsAt(R.id.ticketsFragment)
        // This test never adds a case titled "Выплаты", yet it expects the first driver to see
        // one; the final assertion requires that same title to be gone for the second driver.
        waitFor("the first driver's tickets are listed") { "Выплаты" in texts(first.shown()) }
        first.tabsAt(R.id.ticketsFragment).navigate(R.id.nav_profile)
        first.tabsAt(R.id.profileFragment)
        waitFor("the profile offers to sign out") {
            // single() needs exactly one list on the profile screen; scrolling to its last item on
            // every poll gets the sign-out row bound.
            val list = views(first.shown().requireView()).filterIsInstance<RecyclerView>().single()
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            app.getString(R.string.profile_exit) in texts(first.shown())
        }
        tapView(shown(first.shown()).first { it.text.toString() == app.getString(R.string.profile_exit) })
        val activity = first.activity
        // The activity's outer nav host holds the sign-in screens, which are separate from the
        // tabs' host that first.shown() reads.
        val outer = { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!! }
        val at = { id: Int -> activity.navController!!.currentDestination!!.id == id && outer().view != null }
        waitFor("the sign-in screen is shown") { at(R.id.authFragment) }

        // The second driver signs in on the same app: phone, code, a new PIN.
        outer().requireView().findViewById<EditText>(R.id.et_phone_number_input)!!.setText(phone)
        waitFor("Continue is enabled") { outer().requireView().findViewById<View>(R.id.btn_auth_continue)!!.isEnabled }
        tapView(outer().requireView().findViewById(R.id.btn_auth_continue)!!)
        // The destination changes before its screen is committed: wait for the code field itself.
        waitFor("the code screen is shown") { at(R.id.otpConfirmationFragment) && outer().requireView().findViewById<View>(R.id.tiet_otp_confirmation_code) != null }
        // The code is taken from the last outbox message for this phone, which the store keys by
        // its digits only; after it is entered the test taps nothing and simply waits for the PIN
        // screen.
        val code = server.store.list("sms_outbox").last { it["phone"] == "79005556677" }["code"] as String
        outer().requireView().findViewById<EditText>(R.id.tiet_otp_confirmation_code)!!.setText(code)
        waitFor("the PIN creation is shown") { at(R.id.pinCreateFragment) && outer().requireView().findViewById<View>(R.id.pk_pin) != null }
        // The same four digits are entered twice, and each round starts after 600 ms of looper
        // time; each key is found as a TextView inside the keypad by its digit.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            val keys = views(outer().requireView().findViewById(R.id.pk_pin)!!).filterIsInstance<TextView>()
            "1234".forEach { digit -> keys.first { it.text.toString() == digit.toString() }.performClick() }
            shadowOf(Looper.getMainLooper()).idle()
        }
        waitFor("the second driver is in") { at(R.id.mainFragment) || at(R.id.companiesFragment) }
        // If the company chooser appears first, every agreement in the store is marked signed
        // before the company row is tapped, and the test then waits for the main screen again.
        if (at(R.id.companiesFragment)) {
            server.store.list("agreements").forEach { it["signed_at"] = "2026-12-16T10:00:00Z" }
            tap(outer, "Курьер Плюс")
            waitFor("the second driver is in") { at(R.id.mainFragment) }
        }

        // The first SignedInApp's tabs are reused, now under the second driver's session.
        first.tabsAt(R.id.homeFragment).navigate(R.id.nav_more)
        tap(first::shown, "Техподдержка")
        first.tabsAt(R.id.ticketsFragment)
        waitFor("the second driver's tickets are listed") { "Штраф за парковку" in texts(first.shown()) }
        // This check runs only after the second driver's ticket has appeared, so it looks at the
        // reloaded list.
        assertFalse("the first driver's ticket is not listed: ${texts(first.shown())}", "Выплаты" in texts(first.shown()))
    }

    @Test
    fun aTicketAndItsRatingDialogComeBackInANewProcess() {
        // Both cases belong to the default user "900"; the closed one is the ticket this test
        // expects to offer a rating.
        addCase("921", "Простой", "closed")
        addCase("922", "Открытый вопрос", "open")
        open(R.id.ticketsFragment)
        waitForScreen(R.id.ticketsFragment)
        tap(::screen, "Простой")
        waitForScreen(R.id.ticketDetailsFragment)
        val toolbarTitle = { views(screen().requireView()).filterIsInstance<Toolbar>().first().title?.toString() }
        waitFor("the ticket is shown") { toolbarTitle() == "Простой" }

        restoreInANewProcess()
        waitForScreen(R.id.ticketDetailsFragment)
        // The view models did not survive, so a matching title shows the ticket was found again
        // from saved state.
        waitFor("the restored conversation is the ticket's") { toolbarTitle() == "Простой" }
        waitFor("a rating is offered") { views(screen().requireView()).any { it.id == R.id.btn_ticket_details_rate && it.isShown } }
        tapView(views(screen().requireView()).first { it.id == R.id.btn_ticket_details_rate })
        waitFor("the rating dialog is shown") { nav.currentDestination!!.id == R.id.rateManagerFragment && dialog().view != null }

        // The second restore happens with the rating dialog open, so the dialog destination also
        // has to come back from the bundle.
        restoreInANewProcess()
        waitFor("the restored rating dialog is shown") { nav.currentDestination!!.id == R.id.rateManagerFragment && dialog().view != null }
        dialog().requireView().findViewById<RatingBar>(R.id.rb_rate_manager_ratingbar)!!.rating = 5f
        waitFor("send is enabled") { dialog().requireView().findViewById<View>(R.id.btn_rate_manager_send)!!.isEnabled }
        tapView(dialog().requireView().findViewById(R.id.btn_rate_manager_send)!!)
        // The last row with case_id "921" is checked because earlier tests can leave rows in the
        // shared store; a five-star rating is expected to reach the server as "HIGH".
        waitFor("the restored ticket is rated on the desk") { server.store.list("support_cases").last { it["case_id"] == "921" }["rating"] == "HIGH" }
        waitForScreen(R.id.ticketsFragment)
    }

    @Test
    fun aNewsItemAndAnInfoMessageComeBackInANewProcess() {
        open(R.id.newsFragment)
        waitForScreen(R.id.newsFragment)
        tap(::screen, "Изменения в тарифах")
        waitForScreen(R.id.newsDetailsFragment)
        restoreInANewProcess()
        waitForScreen(R.id.newsDetailsFragment)
        waitFor("the restored item shows its text") {
            // The shadow WebView keeps the last HTML given to loadDataWithBaseURL, so the restored
            // item is recognised by a substring of that HTML.
            shadowOf(view<WebView>(R.id.wv_news_details)).lastLoadDataWithBaseURL?.data?.contains("тарифы") == true
        }

        val message = InfoMessageFactory.create(ofString("Вывод"), ofString("Заявка принята"), ofString("Деньги придут завтра"))
        // The argument keys match the ones InfoMessageFragmentTest passes to the same fragment.
        nav.navigate(R.id.info_graph, bundleOf("infoMessage" to message, "requestKey" to "WITHDRAWAL_INFO_MESSAGE_REQUEST_KEY"))
        waitForScreen(R.id.infoMessageFragment)
        restoreInANewProcess()
        waitForScreen(R.id.infoMessageFragment)
        waitFor("the restored message is shown") { texts(screen()).containsAll(listOf("Заявка принята", "Деньги придут завтра")) }
    }
}
