/*
 * Drives MainActivity under Robolectric against one WalletServer started for the whole class. Each
 * test seeds the server store and the app's prefs, starts the activity, then steers it with taps,
 * typed text and navigation actions, checking the destination, the text shown and the server's
 * records. Every wait goes through waitFor, which moves the main looper's clock while real time
 * passes so that server calls can answer. The screen and view lookups read the nav host's primary
 * fragment, so they follow whichever destination is current. Nothing here clears the store between
 * tests.
 */
package ru.zalsavel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.confirmation.BaseOtpConfirmationState
import app.confirmation.ErrorInputCodeFieldState
import app.confirmation.OtpConfirmationFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.feature_devices_api.presentation.model.DeviceTrustingInfo
import stubs.server.WalletServer
import taxi.protaxi.R
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Sign-in's error paths and ways back as the app joins them (MainActivity's graph, each screen's view model from its
 * factory) against the server stand-in: refusals in the app's error shape, the toolbars' arrows, and the main screen's menu
 * refused on its first load.
 */
@RunWith(RobolectricTestRunner::class)
class SignInErrorPathsTest {
    companion object {
        // Started before the app: WalletApp's onCreate already builds the clients.
        private lateinit var server: WalletServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The tests use whatever start returns, and closeServer closes it once after the last
            // test.
            server = WalletServer().start()
        }

        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    private val app = ApplicationProvider.getApplicationContext<WalletApp>()
    /**
     * Each call to start replaces this activity; earlier activities stay in started until close
     * runs.
     */
    private lateinit var activity: MainActivity
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** The activities started are closed, so no frame or list of theirs runs in the next test. */
    @After
    fun close() = started.forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * Both !! throw a NullPointerException when there is no controller or destination, and
     * waitFor's failure message calls this too.
     */
    private fun destination() = activity.navController!!.currentDestination!!.id

    /**
     * The nav host's primary navigation fragment is the current destination's screen; this throws
     * if the host or that fragment is missing.
     */
    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Looks only inside the current screen's view, not in dialogs or the activity's other views,
     * and throws if the id is absent.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById<T>(id)!!

    /**
     * The deadline is in wall-clock time: with at least 20 ms of sleep per round there are at most
     * about 1000 rounds, which moves the looper clock by up to about 50 s.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // A last idle runs whatever is still posted, and the condition is checked once more, so a
        // condition met right at the deadline still passes.
        shadowOf(Looper.getMainLooper()).idle()
        if (!condition()) throw AssertionError("not reached: $what (on ${app.resources.getResourceEntryName(destination())})")
    }

    /**
     * Waits for the fragment's view as well as the destination, so later view() calls don't hit
     * requireView throwing.
     */
    private fun arriveAt(destinationId: Int) =
        waitFor(app.resources.getResourceEntryName(destinationId)) { destination() == destinationId && screen().view != null }

    private fun start(firstScreen: Int) {
        // setup() takes the activity through create, start and resume; keeping the controller lets
        // close tear it down.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        arriveAt(firstScreen)
        // Gives the looper one more second after arrival before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun tap(view: View) {
        view.performClick()
        // One second of looper time after every click lets posted work and delays run before the
        // next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Walks depth-first. EditText and Button are TextViews, so their text counts, and views that
     * are not visible are read too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A substring match over the whole window, so dialogs and snackbars in the window count, and
     * so do hidden views.
     */
    private fun shown(text: String) = texts(activity.window.decorView).any { text in it }

    /**
     * single throws unless exactly one of the toolbar's direct children is an ImageButton.
     */
    private fun navigationButton(toolbarId: Int): View = view<ViewGroup>(toolbarId).let { bar ->
        (0 until bar.childCount).map { bar.getChildAt(it) }.single { it is ImageButton }
    }

    private fun enterPhone(phone: String) {
        view<EditText>(R.id.et_phone_number_input).setText(phone)
        val next = view<View>(R.id.btn_auth_continue)
        // The tap waits until the button turns enabled, for at most waitFor's 20 s.
        waitFor("Continue enabled") { next.isEnabled }
        tap(next)
    }

    @Test
    fun aSpentCodeAsksForANewOneAndTheArrowGoesBackToTheNumber() {
        // The right code is fixed in the server's settings, so the test knows it ahead of time.
        server.store.obj("auth_settings")["fixed_code"] = "4321"
        start(R.id.authFragment)
        enterPhone("+7 900 111-22-33")
        arriveAt(R.id.otpConfirmationFragment)
        val field = view<EditText>(R.id.tiet_otp_confirmation_code)
        val layout = view<TextInputLayout>(R.id.til_otp_confirmation_code)
        // i = 0, 1, 2 types 0000, 0001, 0002, and each round expects the stored attempts to reach
        // i + 1, that is 1, 2, 3.
        repeat(3) { i ->
            field.setText("000$i")
            // Each miss is counted by the server and its answer taken (the loading gone) before the next code is typed.
            waitFor("miss $i") {
                val state = (screen() as OtpConfirmationFragment<*>).viewModel.container.stateFlow.value as BaseOtpConfirmationState
                state.inputCodeFieldState is ErrorInputCodeFieldState && layout.error == "Неверный код" &&
                    server.store.list("otp_requests").let { r -> r.isEmpty() || (r.single()["attempts"] as Number).toInt() == i + 1 }
            }
        }
        // The third miss spent the code: even the right one is now refused with the server's words.
        field.setText("4321")
        waitFor("spent") { layout.error == "Запросите код ещё раз" }
        assertEquals(R.id.otpConfirmationFragment, destination())

        // The arrow is the toolbar's only ImageButton child.
        tap(navigationButton(R.id.tb_otp_confirmation))
        arriveAt(R.id.authFragment)
    }

    @Test
    fun theTermsArrowAndTheCountrySearchGoBackAndAQueryNarrowsTheList() {
        start(R.id.authFragment)
        tap(view(R.id.tv_auth_license))
        arriveAt(R.id.telriVelFragment)
        tap(navigationButton(R.id.tb_recyclerview))
        arriveAt(R.id.authFragment)

        // The flag is the start icon of the phone field's layout.
        val flag = view<TextInputLayout>(R.id.til_phone_number_input).findViewById<View>(com.google.android.material.R.id.text_input_start_icon)!!
        tap(flag)
        // The picker is a child fragment of the sign-in screen, not a nav destination, so
        // destination() does not change.
        val picker = screen().childFragmentManager.fragments.single() as app.phonecountry.CountrySearchFragment
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rv_phone_number_country_search)!!
        waitFor("countries") { list.childCount > 1 }
        val query = picker.requireView().findViewById<EditText>(R.id.et_phone_number_country_search_query)!!
        // The query has spaces around it and still has to narrow the list to a single row.
        query.setText(" арм ")
        waitFor("one country") { list.adapter!!.itemCount == 1 }
        // Measuring and laying out by hand makes the list bind its row, so texts can read it.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // sortedBy puts false before true, so [+374, title] becomes [title, +374], whatever order
        // the row's views are in.
        assertEquals(listOf(app.getString(R.string.phone_number_country_title_am), "+374"), texts(list).filter { it.isNotEmpty() }.sortedBy { it.startsWith("+") })
        query.setText("нет такой страны")
        waitFor("none") { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun aRefusedDeviceAnswerSaysWhyTheButtonsComeBackAndSystemBackStays() {
        // The session on the server matches the tokens written to prefs next, so requests carry a
        // token the server knows.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "device-token", "refresh_token" to "r-device")
        AuthorizationPrefs(app).accessToken = "device-token"
        AuthorizationPrefs(app).refreshToken = "r-device"
        data.CompanyPrefs(app).selectedCompanyId = 11L
        PinValidator(app).createPin("2580", true)
        start(R.id.pinInputFragment)
        // The id 999 has no record in the server's devices, which is the refusal the screen has to
        // show.
        val unknown = DeviceTrustingInfo(999, "Pixel 7", "Android 14", ZonedDateTime.parse("2026-12-16T10:00:00Z"), "Москва")
        activity.navController!!.navigate(R.id.action_global_to_deviceTrustingFragment, bundleOf("deviceTrustingInfo" to unknown))
        arriveAt(R.id.deviceTrustingFragment)
        assertTrue(shown("Pixel 7, Android 14"))

        // The system back button is swallowed: the owner must answer.
        activity.onBackPressedDispatcher.onBackPressed()
        // idle runs the back dispatch; the destination and isFinishing then show it was swallowed.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.deviceTrustingFragment, destination())
        assertFalse(activity.isFinishing)

        tap(view(R.id.btn_device_trusting_approve))
        waitFor("refusal shown") { shown("Устройство не найдено") }
        // The buttons are looked up again on each check rather than held, since the screen may
        // replace its views.
        waitFor("buttons back") { view<View>(R.id.btn_device_trusting_approve).isEnabled && view<View>(R.id.btn_device_trusting_reject).isEnabled }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aMenuTheServerRefusesIsOfferedAgainAndTheRetryShowsTheTabs() {
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "menu-token", "refresh_token" to "r-menu")
        AuthorizationPrefs(app).accessToken = "menu-token"
        AuthorizationPrefs(app).refreshToken = "r-menu"
        // A company the server doesn't know (yet): its settings are refused.
        data.CompanyPrefs(app).selectedCompanyId = 99L
        PinValidator(app).createPin("2580", true)
        start(R.id.pinInputFragment)
        // Goes straight from the PIN screen to main without typing the PIN.
        activity.navController!!.navigate(R.id.action_pinInputFragment_to_mainFragment)
        arriveAt(R.id.mainFragment)
        waitFor("retry offered") { shown(app.getString(R.string.main_load_failed)) }
        val tabs = view<View>(R.id.fragmentMainBottomNavigation)
        // The bottom tabs stay hidden while the first load has failed.
        assertFalse(tabs.isShown)

        // Only after the refusal is shown does the server learn company 99 and its two active menu
        // items.
        server.store.list("companies") += mutableMapOf<String, Any?>("id" to 99L, "name" to "Новая", "type" to mapOf("id" to 1, "title" to "taxi"), "is_anonymous" to false)
        server.store.list("company_settings") += mutableMapOf<String, Any?>("company_id" to 99L, "currency" to mapOf("code" to "RUB", "symbol" to "₽"),
            "menu" to listOf(mapOf("title" to "Главная", "type" to "home", "is_active" to true, "is_home" to true, "icon" to mapOf("url" to null, "overlay" to false)),
                mapOf("title" to "Профиль", "type" to "profile", "is_active" to true, "is_home" to false, "icon" to mapOf("url" to null, "overlay" to false))))
        // The snackbar sits outside the screen fragment's view, so it is found through the
        // activity.
        tap(activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!)
        waitFor("tabs") { tabs.isShown }
        assertTrue(shown("Профиль"))
    }

    @Test
    fun backFromTheCompanysTermsAfterThePinAsksToLeaveAndLeavingSignsOut() {
        // Profile 302 has documents to confirm: the PIN leads to the company's terms, with no screen to go back to.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79004445566", "access_token" to "leave-token", "refresh_token" to "r-leave")
        AuthorizationPrefs(app).accessToken = "leave-token"
        AuthorizationPrefs(app).refreshToken = "r-leave"
        data.CompanyPrefs(app).selectedCompanyId = 11L
        PinValidator(app).createPin("2580", true)
        start(R.id.pinInputFragment)
        "2580".forEach { digit -> keys().getValue(digit.toString()).performClick() }
        // The key presses are plain clicks, so idle runs what they posted before the wait.
        shadowOf(Looper.getMainLooper()).idle()
        arriveAt(R.id.companyTermsFragment)

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The logout question is the last dialog created.
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(app.getString(R.string.company_terms_logout_title) in texts(dialog.window!!.decorView))
        // The negative button only dismisses; the destination stays on the terms.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals(R.id.companyTermsFragment, destination())

        // The toolbar arrow opens the same question; its positive button signs out.
        tap(navigationButton(R.id.toolbar))
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        arriveAt(R.id.authFragment)
        // Signing out removes the session from the server and the PIN from the device.
        assertTrue(server.store.list("sessions").none { it["access_token"] == "leave-token" })
        assertFalse(PinValidator(app).isPinSet())
    }

    @Test
    fun aCompanyWithNoActiveTabsKeepsTheMainScreenWithoutTabs() {
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "empty-token", "refresh_token" to "r-empty")
        server.store.list("companies") += mutableMapOf<String, Any?>("id" to 98L, "name" to "Пустая", "type" to mapOf("id" to 1, "title" to "taxi"), "is_anonymous" to false)
        server.store.list("company_settings") += mutableMapOf<String, Any?>("company_id" to 98L, "currency" to mapOf("code" to "RUB", "symbol" to "₽"),
            "menu" to listOf(mapOf("title" to "Главная", "type" to "home", "is_active" to false, "is_home" to true, "icon" to mapOf("url" to null, "overlay" to false))))
        AuthorizationPrefs(app).accessToken = "empty-token"
        data.CompanyPrefs(app).selectedCompanyId = 98L
        PinValidator(app).createPin("2580", true)
        start(R.id.pinInputFragment)
        activity.navController!!.navigate(R.id.action_pinInputFragment_to_mainFragment)
        arriveAt(R.id.mainFragment)
        val main = screen() as ru.zalsavel.features.main.presentation.MainFragment
        // The main view model's CONTENT state marks the menu as loaded, even with no active item.
        waitFor("menu loaded") { main.viewModel.screenState.value == news.continuations.CompanySelectionViewModel.ScreenState.CONTENT }
        // One more second lets anything posted after the load run before the destination and tabs
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.mainFragment, destination())
        assertFalse(view<View>(R.id.fragmentMainBottomNavigation).isShown)
    }

    /**
     * Maps each single-digit TextView under pk_pin to its digit; if a digit appears twice, the
     * view found later wins.
     */
    private fun keys(): Map<String, View> {
        val keys = mutableMapOf<String, View>()
        fun collect(v: View) {
            if (v is TextView && v.text.length == 1 && v.text[0].isDigit()) keys[v.text.toString()] = v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view(R.id.pk_pin))
        return keys
    }
}
