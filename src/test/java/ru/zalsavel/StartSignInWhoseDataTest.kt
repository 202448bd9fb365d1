/*
 * Drives the whole app under Robolectric against an in-process WalletServer and checks whose
 * driver and company data the start and sign-in screens show. The companion seeds the server once
 * for the class, and its store is never reset between tests. Tests put a session and local prefs
 * in place through signedInDriver, build MainActivity with start, then steer it with taps and
 * typed PINs. waitFor runs the main looper until a screen or a server record appears.
 * restoreAfterKill carries the saved state through a Parcel into a new activity, and close
 * destroys whatever activity a test left running.
 */
package ru.zalsavel

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import main.startup.innerNavController
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.feature_devices_api.presentation.model.DeviceTrustingInfo
import ru.zalsavel.features.main.presentation.MainFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Whose data the start and sign-in screens show: a second driver signed in after the first one's logout (same
 * process and storage), a company switched from the tabs, and the screens restored after the process was killed.
 */
@RunWith(RobolectricTestRunner::class)
class StartSignInWhoseDataTest {
    companion object {
        // Started before the app: WalletApp's onCreate already builds the clients.
        private lateinit var server: WalletServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The store lives for the whole class, so the signed agreements and the second
            // driver's rows are there for every test; sessions added later by signedInDriver pile
            // up, since nothing clears them.
            server = WalletServer().start()
            // Every agreement signed: a chosen company takes the driver to the main screen.
            server.store.list("agreements").forEach { it["signed_at"] = "2026-12-16T10:00:00Z" }
            // A second driver, with a profile of her own.
            server.store.list("drivers") += mutableMapOf<String, Any?>("phone" to "+7 900 222-33-44", "name" to "Ольга Сидорова")
            // The new profile is a copy of profile 301's map, so every field not overwritten here
            // matches that profile; if 301 is missing, the !! fails class setup.
            server.store.list("profiles") += HashMap(server.store.find("profiles", 301L)!!).apply {
                put("id", 303L); put("phone", "+7 900 222-33-44"); put("first_name", "Ольга"); put("last_name", "Сидорова")
            }
        }

        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    /**
     * AuthorizationPrefs and CompanyPrefs write through this same context, so values set before
     * start are the ones the new activity reads.
     */
    private val app = ApplicationProvider.getApplicationContext<WalletApp>()
    /**
     * Reassigned by every start, including the one inside restoreAfterKill, so activity always
     * means the most recent activity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @After
    fun close() {
        // Covers a test that never started an activity and one that has already destroyed its own.
        if (::controller.isInitialized && !activity.isDestroyed) controller.pause().stop().destroy()
    }

    /**
     * The outer graph's current destination; the !! throws until the nav controller has one, which
     * waitFor's runCatching treats as not yet.
     */
    private fun destination() = activity.navController!!.currentDestination!!.id

    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById<T>(id)!!

    /**
     * Polls for up to 20 s of wall-clock time. Each round moves the paused main looper 50 ms
     * forward, so delayed posts fire, and sleeps 20 ms so server threads can answer. A condition
     * that throws counts as false, so views that don't exist yet are simply looked for again.
     * After one last idle and check, a failure throws naming what and the current destination.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        if (!runCatching(condition).getOrDefault(false)) throw AssertionError("not reached: $what (on ${app.resources.getResourceEntryName(destination())})")
    }

    /**
     * Requires the fragment's view as well as the destination, because callers look up views right
     * after arriving.
     */
    private fun arriveAt(destinationId: Int) =
        waitFor(app.resources.getResourceEntryName(destinationId)) { destination() == destinationId && screen().view != null }

    /**
     * With a bundle, setup(state) hands it over as the saved instance state, as after a process
     * death; the extra second of looper time lets the first screen's loads post their results.
     */
    private fun start(firstScreen: Int, state: Bundle? = null) {
        controller = Robolectric.buildActivity(MainActivity::class.java).let { if (state == null) it.setup() else it.setup(state) }
        arriveAt(firstScreen)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The process killed with [screenId] up: the saved state, through a parcel, builds a new activity (no view model kept). */
    private fun restoreAfterKill(screenId: Int) {
        // Saved before destruction, in the order the system uses before killing a process.
        val saved = Bundle().also { controller.saveInstanceState(it) }
        controller.pause().stop().destroy()
        // Writing and rereading through a Parcel serialises every argument and saved value, so
        // nothing survives by reference, and a value that cannot be parcelled throws here.
        val parcel = Parcel.obtain()
        val state = try {
            saved.writeToParcel(parcel, 0)
            // Rewinds to the start of the written data; otherwise createFromParcel would read from
            // its end.
            parcel.setDataPosition(0)
            Bundle.CREATOR.createFromParcel(parcel)
        } finally {
            // In finally, so the parcel is recycled even if reading back throws.
            parcel.recycle()
        }
        start(screenId, state)
    }

    /**
     * The second of looper time lets navigation and work posted by the click settle.
     */
    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Flattens the tree depth first, the root before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * isShown also needs every ancestor visible, so rows scrolled out or hidden screens add
     * nothing.
     */
    private fun texts(v: View): List<String> = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * The keys are the TextViews under pk_pin whose text is one digit, keyed by that digit. "2580"
     * clicks 2, 5, 8 and 0 in that order, and getValue throws if a digit has no key.
     */
    private fun typePin(pin: String) {
        val keys = views(view(R.id.pk_pin)).filterIsInstance<TextView>().filter { it.text.length == 1 && it.text[0].isDigit() }
            .associateBy { it.text.toString() }
        pin.forEach { keys.getValue(it.toString()).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The server session and AuthorizationPrefs get the same pair, the refresh token being "r-"
     * plus the access token (e.g. "r-first-driver"). The local PIN 2580 is why these tests start
     * on the PIN input screen.
     */
    private fun signedInDriver(token: String, company: Long, phone: String = "79001112233") {
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to phone, "access_token" to token, "refresh_token" to "r-$token")
        AuthorizationPrefs(app).accessToken = token
        AuthorizationPrefs(app).refreshToken = "r-$token"
        data.CompanyPrefs(app).selectedCompanyId = company
        PinValidator(app).createPin("2580", true)
    }

    /**
     * A cast that throws while another screen is up, so it belongs inside waitFor conditions.
     */
    private val main get() = screen() as MainFragment
    private fun bar() = view<BottomNavigationView>(R.id.fragmentMainBottomNavigation)
    /**
     * Menu item ids in bar order, so comparing with a list checks both which tabs there are and
     * their order.
     */
    private fun tabs() = (0 until bar().menu.size()).map { bar().menu.getItem(it).itemId }

    /** The profile tab's rows, once it shows [name]. */
    private fun profileShows(name: String): Boolean {
        // Looks in the main screen's inner nav host for the shown fragment and matches a substring
        // of any visible text on it.
        val shown = (main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        return texts(shown).any { name in it }
    }

    @Test
    fun aSecondDriverSignedInAfterTheFirstsLogoutSeesHerOwnProfile() {
        signedInDriver("first-driver", company = 11L)
        start(R.id.pinInputFragment)
        typePin("2580")
        arriveAt(R.id.mainFragment)
        waitFor("tabs") { tabs() == listOf(R.id.nav_home, R.id.nav_orders, R.id.nav_profile, R.id.nav_more) }
        innerNavController(main).navigate(R.id.nav_profile)
        waitFor("first driver's profile") { profileShows("Петров") }

        // The first driver leaves through the app's own logout (the profile's last row).
        val list = { views(view<View>(R.id.fragment_main__nav_host_container)).filterIsInstance<RecyclerView>().first() }
        // Rows off screen have no views, so each round scrolls to the last adapter position before
        // searching the texts.
        waitFor("logout row") {
            list().scrollToPosition(list().adapter!!.itemCount - 1)
            texts(list()).contains("Выйти")
        }
        // Climbs from the matched label to the ancestor whose parent is the RecyclerView, which is
        // the row's item view, and taps that.
        tap(views(list()).filterIsInstance<TextView>().first { it.text.toString() == "Выйти" && it.isShown }.let { row ->
            generateSequence<View>(row) { it.parent as? View }.first { it.parent is RecyclerView }
        })
        arriveAt(R.id.authFragment)

        // The second driver signs in on the same app: her phone, her code, her PIN.
        view<EditText>(R.id.et_phone_number_input).setText("+7 900 222-33-44")
        // Polled, because the enabled state follows the typed phone only after the looper runs.
        waitFor("Continue enabled") { view<View>(R.id.btn_auth_continue).isEnabled }
        tap(view(R.id.btn_auth_continue))
        arriveAt(R.id.otpConfirmationFragment)
        // The server logs codes under the phone as bare digits, 79002223344, not in the typed
        // form.
        waitFor("code sent") { server.store.list("sms_outbox").any { it["phone"] == "79002223344" } }
        // The last code for that phone is used in case several were sent; entering it alone moves
        // on to PIN creation.
        view<EditText>(R.id.tiet_otp_confirmation_code).setText(server.store.list("sms_outbox").last { it["phone"] == "79002223344" }["code"] as String)
        arriveAt(R.id.pinCreateFragment)
        typePin("1357")
        // The same PIN is typed twice, the second time only once the title has switched to the
        // repeat prompt.
        waitFor("repeat") { view<TextView>(R.id.tv_pin_title).text.toString() == app.getString(R.string.pin_create_repeat_title) }
        typePin("1357")
        // The first driver's company went with her logout: the second one chooses hers.
        arriveAt(R.id.companiesFragment)
        // Looked up again on every call, because the list view may be rebuilt while loading.
        val companies = { views(screen().requireView()).filterIsInstance<RecyclerView>().first() }
        waitFor("companies") { texts(companies()).contains("Такси Север") }
        tap(views(companies()).filterIsInstance<TextView>().first { it.text.toString() == "Такси Север" }.let { row ->
            generateSequence<View>(row) { it.parent as? View }.first { it.parent is RecyclerView }
        })
        arriveAt(R.id.mainFragment)
        waitFor("tabs") { bar().isShown && tabs() == listOf(R.id.nav_home, R.id.nav_orders, R.id.nav_profile, R.id.nav_more) }
        innerNavController(main).navigate(R.id.nav_profile)
        waitFor("second driver's profile") { profileShows("Сидорова") }
        // Checked after the wait, so the other driver's name must be gone once hers is shown.
        assertFalse(profileShows("Петров"))
    }

    @Test
    fun aCompanyChosenFromTheTabsGivesTheMainScreenItsMenu() {
        signedInDriver("switch-driver", company = 11L)
        start(R.id.pinInputFragment)
        typePin("2580")
        arriveAt(R.id.mainFragment)
        waitFor("company 11's tabs") { tabs() == listOf(R.id.nav_home, R.id.nav_orders, R.id.nav_profile, R.id.nav_more) }

        // Home's company chooser (DeepLinkNavigator): the companies screen answers under the main screen's key.
        innerNavController(main).navigate(R.id.action_home_to_companiesFragment, bundleOf("requestKey" to MainFragment::class.java.name))
        val companies = { views(view<View>(R.id.fragment_main__nav_host_container)).filterIsInstance<RecyclerView>().first() }
        waitFor("companies") { texts(companies()).contains("Курьер Плюс") }
        tap(views(companies()).filterIsInstance<TextView>().first { it.text.toString() == "Курьер Плюс" }.let { row ->
            generateSequence<View>(row) { it.parent as? View }.first { it.parent is RecyclerView }
        })
        // The tapped company is expected to be written to CompanyPrefs as 12.
        waitFor("company chosen") { data.CompanyPrefs(app).selectedCompanyId == 12L }
        // Goes back from the companies screen to the main screen, where the tabs are read.
        activity.onBackPressedDispatcher.onBackPressed()
        // The bottom bar shows the chosen company's menu (home and payment requests), not the old one's.
        waitFor("company 12's tabs") { tabs() == listOf(R.id.nav_home, R.id.nav_applications) }
    }

    @Test
    fun aCompanyChosenFromThePaymentRequestsTabIsChosenAndGivesTheMainScreenItsMenu() {
        signedInDriver("requests-driver", company = 12L)
        start(R.id.pinInputFragment)
        typePin("2580")
        arriveAt(R.id.mainFragment)
        waitFor("company 12's tabs") { tabs() == listOf(R.id.nav_home, R.id.nav_applications) }
        innerNavController(main).navigate(R.id.nav_applications)
        // Reads the inner controller, since the tab lives in the main screen's own graph.
        waitFor("payment requests") { innerNavController(main).currentDestination!!.id == R.id.applicationsFragment }
        // The tab's company chooser opens the companies screen with no arguments (SideEffectHandler kind 18).
        innerNavController(main).navigate(R.id.action_applicationsFragment_to_companiesFragment)
        val companies = { views(view<View>(R.id.fragment_main__nav_host_container)).filterIsInstance<RecyclerView>().first() }
        waitFor("companies") { texts(companies()).contains("Такси Север") }
        tap(views(companies()).filterIsInstance<TextView>().first { it.text.toString() == "Такси Север" }.let { row ->
            generateSequence<View>(row) { it.parent as? View }.first { it.parent is RecyclerView }
        })
        // The company chosen here is expected to be stored as 11, replacing the 12 set up above.
        waitFor("company chosen") { data.CompanyPrefs(app).selectedCompanyId == 11L }
        waitFor("company 11's tabs") { tabs() == listOf(R.id.nav_home, R.id.nav_orders, R.id.nav_profile, R.id.nav_more) }
    }

    @Test
    fun screensRestoredAfterTheProcessWasKilledReadTheirArgumentsAndLoadAgain() {
        signedInDriver("restore-driver", company = 11L)
        // With the flag cleared, the final wait can only pass through the answer the device screen
        // sends.
        server.store.find("devices", 501L)!!["trusted"] = null
        start(R.id.pinInputFragment)
        typePin("2580")
        arriveAt(R.id.mainFragment)
        waitFor("tabs") { tabs() == listOf(R.id.nav_home, R.id.nav_orders, R.id.nav_profile, R.id.nav_more) }
        innerNavController(main).navigate(R.id.nav_profile)
        waitFor("profile") { profileShows("Петров") }

        // The main screen: the tabs loaded again by a new view model, the profile tab kept and loaded.
        restoreAfterKill(R.id.mainFragment)
        waitFor("tabs again") { bar().isShown && tabs() == listOf(R.id.nav_home, R.id.nav_orders, R.id.nav_profile, R.id.nav_more) }
        // The parent of the current destination being nav_profile shows the tab's nested graph
        // came back, not just the selected bar item.
        waitFor("profile again") { innerNavController(main).currentDestination!!.parent!!.id == R.id.nav_profile && profileShows("Петров") }
        assertEquals(R.id.nav_profile, bar().selectedItemId)

        // The device screen reads its device from its arguments again, and its answer still reaches the server.
        val info = DeviceTrustingInfo(501, "Pixel 7", "Android 14", ZonedDateTime.parse("2026-12-16T10:00:00Z"), "Москва")
        // The outer controller opens the device screen, with its info under the argument key the
        // screen reads.
        activity.navController!!.navigate(R.id.action_global_to_deviceTrustingFragment, bundleOf("deviceTrustingInfo" to info))
        arriveAt(R.id.deviceTrustingFragment)
        restoreAfterKill(R.id.deviceTrustingFragment)
        // The model and the OS are expected joined by ", ", with the city in a text of its own.
        assertTrue(texts(screen().requireView()).containsAll(listOf("Pixel 7, Android 14", "Москва")))
        tap(view(R.id.btn_device_trusting_approve))
        waitFor("answer sent") { server.store.find("devices", 501L)!!["trusted"] == true }
    }

    @Test
    fun theCodeAndTheCompanysTermsRestoredAfterTheProcessWasKilledStillLeadOn() {
        // No session is set up here, so the app opens on the phone screen.
        start(R.id.authFragment)
        // The country picker open over the phone screen comes back with its countries (its arguments read from a parcel).
        tap(view<com.google.android.material.textfield.TextInputLayout>(R.id.til_phone_number_input)
            .findViewById<View>(com.google.android.material.R.id.text_input_start_icon)!!)
        restoreAfterKill(R.id.authFragment)
        // single() also asserts that the restored picker is the auth screen's only child fragment.
        val picker = screen().childFragmentManager.fragments.single() as app.phonecountry.CountrySearchFragment
        // More than one row shows the list was filled again after the restore.
        waitFor("countries again") { picker.requireView().findViewById<RecyclerView>(R.id.rv_phone_number_country_search)!!.childCount > 1 }
        picker.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        view<EditText>(R.id.et_phone_number_input).setText("+7 900 222-33-44")
        waitFor("Continue enabled") { view<View>(R.id.btn_auth_continue).isEnabled }
        tap(view(R.id.btn_auth_continue))
        arriveAt(R.id.otpConfirmationFragment)
        val sent = { server.store.list("sms_outbox").count { it["phone"] == "79002223344" } }
        waitFor("code sent") { sent() > 0 }
        // A count taken before the restore, to compare with afterwards.
        val codes = sent()
        // The code screen reads its phone and the code's hash from its arguments again: no new code, the code still confirms.
        restoreAfterKill(R.id.otpConfirmationFragment)
        assertTrue(texts(screen().requireView()).any { "222-33-44" in it })
        view<EditText>(R.id.tiet_otp_confirmation_code).setText(server.store.list("sms_outbox").last { it["phone"] == "79002223344" }["code"] as String)
        arriveAt(R.id.pinCreateFragment)
        // Equal counts mean the restored code screen sent no new code.
        assertEquals(codes, sent())
        // Destroyed before the next start replaces controller; close then finds the later
        // activity.
        controller.pause().stop().destroy()

        // Profile 302 has documents to confirm: the company's terms, restored, list the company's agreements and Accept goes on.
        signedInDriver("terms-restore", company = 11L, phone = "79004445566")
        start(R.id.pinInputFragment)
        typePin("2580")
        // The signed-in start stops at the company's terms rather than the main screen.
        arriveAt(R.id.companyTermsFragment)
        restoreAfterKill(R.id.companyTermsFragment)
        waitFor("agreements") { texts(view(R.id.rv_common_action)).contains("Агентский договор") }
        // Accept, after which the driver should reach the main screen.
        tap(view(R.id.btn_common_action))
        arriveAt(R.id.mainFragment)
    }
}
