/*
 * Robolectric tests that bring the sign-in, PIN, company terms, device and main screens back,
 * either through a recreated activity or by returning from the screen they opened. They check that
 * typed input, loaded lists and sent requests are neither lost nor repeated. Before starting, the
 * tests seed the prefs and the shared WalletServer store (sessions, sms_outbox, otp_requests,
 * terms_of_use, devices, companies), and they read that store afterwards. The helpers reach the
 * current activity through controller, take the nav host's primary fragment as the screen, and
 * wait with waitFor, which polls the looper and the wall clock; typePin clicks the PIN pad's digit
 * keys.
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
import org.robolectric.shadows.ShadowToast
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
 * The start and sign-in screens beyond their first showing: come back to from the screen they open, and with the
 * activity recreated (a configuration change) while they are up.
 */
@RunWith(RobolectricTestRunner::class)
class SignInComebackTest {
    /**
     * Every test in the class shares the server and its store, so rows a test adds stay for later
     * tests unless it removes them.
     */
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

    private val app = ApplicationProvider.getApplicationContext<WalletApp>()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * This is a getter because recreate gives the controller a new activity, and a saved reference
     * would point at the destroyed one.
     */
    private val activity get() = controller.get()

    @After
    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    private fun destination() = activity.navController!!.currentDestination!!.id

    /**
     * The nav host's primary navigation fragment is the screen on show; this throws while there is
     * none.
     */
    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Looked up in the current screen's view; throws when the screen, its view or the id is
     * missing.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById<T>(id)!!

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // runCatching counts a condition that throws as false, as happens while a screen or view
        // is not there yet.
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The last check runs unguarded, so a throw there surfaces as is; the message names the
        // current destination, for example "not reached: terms (on telriVelFragment)".
        if (!condition()) throw AssertionError("not reached: $what (on ${app.resources.getResourceEntryName(destination())})")
    }

    private fun arriveAt(destinationId: Int) =
        waitFor(app.resources.getResourceEntryName(destinationId)) { destination() == destinationId && screen().view != null }

    private fun start(firstScreen: Int) {
        // setup() runs create, start, resume and visible in one call.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        arriveAt(firstScreen)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** A configuration change with [screenId] up: the same screen comes back with a view. */
    private fun recreate(screenId: Int) {
        // The activity is destroyed and rebuilt from its saved state, as on a configuration
        // change.
        controller.recreate()
        arriveAt(screenId)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun tap(view: View) {
        // Each tap lets a second of looper time pass, so work the click posts with delays up to
        // that runs.
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Collects every TextView's text under view, depth-first; EditTexts and buttons count because
     * they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The toolbar's navigation button is taken to be its only ImageButton child; single throws if
     * there is none or more than one.
     */
    private fun navigationButton(toolbarId: Int): View = view<ViewGroup>(toolbarId).let { bar ->
        (0 until bar.childCount).map { bar.getChildAt(it) }.single { it is ImageButton }
    }

    /**
     * Returns the view and all its descendants, each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun typePin(pin: String) {
        val keys = mutableMapOf<String, View>()
        fun collect(v: View) {
            // Digit keys are found by their text, meaning any TextView holding a single digit; a
            // later view with the same digit replaces an earlier one.
            if (v is TextView && v.text.length == 1 && v.text[0].isDigit()) keys[v.text.toString()] = v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view(R.id.pk_pin))
        // getValue throws for a digit that has no key.
        pin.forEach { keys.getValue(it.toString()).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun signedInDriver(token: String, company: Long) {
        // The store's session lets the server accept the token; refresh_token is "r-" plus the
        // token, for example "r-create-token".
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to token, "refresh_token" to "r-$token")
        AuthorizationPrefs(app).accessToken = token
        AuthorizationPrefs(app).refreshToken = "r-$token"
        data.CompanyPrefs(app).selectedCompanyId = company
    }

    @Test
    fun thePhoneScreenKeepsItsNumberThroughTheTermsAndTheCodeAndSendsAgain() {
        start(R.id.authFragment)
        // The number is typed formatted, but the server side keys it as 79001112233, the form the
        // counts below look for.
        view<EditText>(R.id.et_phone_number_input).setText("+7 900 111-22-33")
        waitFor("Continue enabled") { view<View>(R.id.btn_auth_continue).isEnabled }

        // A recreation keeps the number and Continue; the country picker open over it comes back with its countries.
        recreate(R.id.authFragment)
        // Only the tail is compared, so the form of the country prefix does not matter.
        assertTrue(view<EditText>(R.id.et_phone_number_input).text.toString().endsWith("900 111-22-33"))
        assertTrue(view<View>(R.id.btn_auth_continue).isEnabled)
        // The layout's start icon opens the country picker, which is shown as the screen's only
        // child fragment.
        tap(view<com.google.android.material.textfield.TextInputLayout>(R.id.til_phone_number_input)
            .findViewById<View>(com.google.android.material.R.id.text_input_start_icon)!!)
        recreate(R.id.authFragment)
        val picker = { screen().childFragmentManager.fragments.single() as app.phonecountry.CountrySearchFragment }
        // More than one row means the list was filled again after the recreation.
        waitFor("countries again") { picker().requireView().findViewById<RecyclerView>(R.id.rv_phone_number_country_search)!!.childCount > 1 }
        picker().dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // The terms: listed once; the view model keeps them through a recreation (a document added meanwhile is not loaded).
        tap(view(R.id.tv_auth_license))
        arriveAt(R.id.telriVelFragment)
        waitFor("terms") { view<RecyclerView>(R.id.rv_recyclerview).childCount == 2 }
        // terms_of_use is shared server state, so the extra row is removed in finally and later
        // tests still see two documents.
        val terms = server.store.list("terms_of_use")
        terms += mutableMapOf<String, Any?>("title" to "Новый документ", "url" to "https://wallet.example/docs/new", "signed_at" to null)
        try {
            recreate(R.id.telriVelFragment)
            waitFor("terms again") { view<RecyclerView>(R.id.rv_recyclerview).childCount == 2 }
            assertFalse("Новый документ" in texts(screen().requireView()))
        } finally {
            terms.removeAt(terms.size - 1)
        }
        // Goes back with the toolbar arrow, not the system back.
        tap(navigationButton(R.id.tb_recyclerview))
        arriveAt(R.id.authFragment)
        assertTrue(view<EditText>(R.id.et_phone_number_input).text.toString().endsWith("900 111-22-33"))
        assertTrue(view<View>(R.id.btn_auth_continue).isEnabled && view<View>(R.id.et_phone_number_input).isEnabled)

        // The code screen: the same after a recreation (no second code sent, the countdown still running).
        val codes = { server.store.list("sms_outbox").count { it["phone"] == "79001112233" } }
        // Counted before Continue; each code sent adds one, so the code screen's first send gives
        // sent + 1.
        val sent = codes()
        tap(view(R.id.btn_auth_continue))
        arriveAt(R.id.otpConfirmationFragment)
        waitFor("code sent") { codes() == sent + 1 }
        recreate(R.id.otpConfirmationFragment)
        assertTrue(texts(screen().requireView()).any { "900 111-22-33" in it })
        assertFalse(view<View>(R.id.btn_otp_confirmation_resend).isEnabled)
        assertEquals(sent + 1, codes())

        // Back on the phone screen: the number and Continue as left, no new way to the code screen, and Continue sends again.
        tap(navigationButton(R.id.tb_otp_confirmation))
        arriveAt(R.id.authFragment)
        // Another second of looper time shows that the phone screen does not move on to the code
        // screen by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.authFragment, destination())
        assertTrue(view<View>(R.id.btn_auth_continue).isEnabled)
        tap(view(R.id.btn_auth_continue))
        arriveAt(R.id.otpConfirmationFragment)
        // The second Continue sends a new code, giving sent + 2.
        waitFor("second code") { codes() == sent + 2 }
    }

    @Test
    fun aPinHalfCreatedSurvivesARecreationAndTheRepeatFinishesIt() {
        // Company 0 and a removed PIN make the start open PIN creation.
        signedInDriver("create-token", company = 0L)
        PinValidator(app).removePin()
        start(R.id.pinCreateFragment)
        typePin("1357")
        val repeat = app.getString(R.string.pin_create_repeat_title)
        // The first four digits are taken once the title turns to the repeat prompt.
        waitFor("repeat") { view<TextView>(R.id.tv_pin_title).text.toString() == repeat }

        recreate(R.id.pinCreateFragment)
        assertEquals(repeat, view<TextView>(R.id.tv_pin_title).text.toString())
        typePin("1357")
        // Repeating the same PIN finishes creation and leads on to the companies screen.
        arriveAt(R.id.companiesFragment)
        assertTrue(PinValidator(app).isValidPin("1357"))
    }

    @Test
    fun thePinScreenTakesThePinAfterARecreationAndAgainWhenComeBackTo() {
        signedInDriver("input-token", company = 0L)
        PinValidator(app).createPin("2580", true)
        start(R.id.pinInputFragment)
        recreate(R.id.pinInputFragment)
        typePin("2580")
        arriveAt(R.id.companiesFragment)

        // Back from the companies: the PIN screen shows the PIN as typed (the code keeps it), its delete key and digits are live.
        activity.onBackPressedDispatcher.onBackPressed()
        arriveAt(R.id.pinInputFragment)
        val pinView = view<ru.zalsavel.core_views.view.pin.PinView>(R.id.pv_pin)
        // Found again on each call: the shown ImageButton in the pad is the delete key.
        val delete = { views(view(R.id.pk_pin)).single { it is ImageButton && it.isShown } }
        // Four deletes clear the four digits kept from "2580".
        repeat(4) { tap(delete()) }
        waitFor("pin deleted") { pinView.pin.isEmpty() }
        typePin("2580")
        arriveAt(R.id.companiesFragment)
    }

    @Test
    fun theCompanysTermsComeBackFromTheSigningScreenOnceAndAfterARecreation() {
        // Profile 302 has an agreement to sign: the PIN leads to the company's terms.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79004445566", "access_token" to "terms-back", "refresh_token" to "r-terms-back")
        // This is the token for the session added above; company 11 is selected below.
        AuthorizationPrefs(app).accessToken = "terms-back"
        data.CompanyPrefs(app).selectedCompanyId = 11L
        PinValidator(app).createPin("2580", true)
        start(R.id.pinInputFragment)
        typePin("2580")
        arriveAt(R.id.companyTermsFragment)
        // measure(0, 0) is UNSPECIFIED in both directions, and the 1000×4000 layout lets the list
        // bind its rows before their non-empty texts are read.
        val rows = { view<RecyclerView>(R.id.rv_common_action).let { list -> list.measure(0, 0); list.layout(0, 0, 1000, 4000); texts(list).filter(String::isNotEmpty) } }
        waitFor("terms") { "Согласие на уплату налогов" in rows() }
        val listed = rows()

        tap(view(R.id.btn_common_action))
        arriveAt(R.id.norlaRoFragment)
        tap(navigationButton(R.id.toolbar))
        arriveAt(R.id.companyTermsFragment)
        // Coming back from the signing screen shows the same rows, with none lost or doubled.
        assertEquals(listed, rows())
        // Its back is asked once (one question, not one a showing), and Accept opens the signing again.
        val dialogs = ShadowDialog.getShownDialogs().size
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        recreate(R.id.companyTermsFragment)
        waitFor("terms again") { rows() == listed }
        tap(view(R.id.btn_common_action))
        arriveAt(R.id.norlaRoFragment)
    }

    @Test
    fun theDeviceScreenReadsItsDeviceAgainAfterARecreationAndStillAnswers() {
        signedInDriver("trust-token", company = 11L)
        PinValidator(app).createPin("2580", true)
        // A null trusted marks device 501 as not yet answered.
        server.store.find("devices", 501L)!!["trusted"] = null
        start(R.id.pinInputFragment)
        val info = DeviceTrustingInfo(501, "Pixel 7", "Android 14", ZonedDateTime.parse("2026-12-16T10:00:00Z"), "Москва")
        // The global action takes the info under the "deviceTrustingInfo" key, the same key the
        // device screen's argument is read by.
        activity.navController!!.navigate(R.id.action_global_to_deviceTrustingFragment, bundleOf("deviceTrustingInfo" to info))
        arriveAt(R.id.deviceTrustingFragment)

        recreate(R.id.deviceTrustingFragment)
        // The first text is the info's name and OS joined by a comma and a space, read again after
        // the rebuild.
        assertTrue(texts(screen().requireView()).containsAll(listOf("Pixel 7, Android 14", "Москва")))
        // System back is still the screen's (swallowed), once.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.deviceTrustingFragment, destination())
        tap(view(R.id.btn_device_trusting_reject))
        // Reject sends trusted=false for 501 to the server, and then the activity finishes.
        waitFor("answer sent") { server.store.find("devices", 501L)!!["trusted"] == false }
        waitFor("closed") { activity.isFinishing }
    }

    @Test
    fun theMainScreenKeepsItsTabsAndTheChosenTabThroughARecreation() {
        signedInDriver("main-token", company = 12L)
        PinValidator(app).createPin("2580", true)
        start(R.id.pinInputFragment)
        activity.navController!!.navigate(R.id.action_pinInputFragment_to_mainFragment)
        arriveAt(R.id.mainFragment)
        val main = { screen() as MainFragment }
        val bar = { view<BottomNavigationView>(R.id.fragmentMainBottomNavigation) }
        // At least two tabs are needed so another one can be chosen.
        waitFor("tabs") { bar().isShown && bar().menu.size() > 1 }
        val tabs = (0 until bar().menu.size()).map { bar().menu.getItem(it).itemId }
        val other = tabs.first { it != bar().selectedItemId }
        tap(bar().findViewById<View>(other)!!)
        // The chosen tab may be a nested graph, so its id can be the destination's parent rather
        // than the destination itself.
        waitFor("tab chosen") { innerNavController(main()).currentDestination!!.parent!!.id == other || innerNavController(main()).currentDestination!!.id == other }
        val shown = innerNavController(main()).currentDestination!!.id

        recreate(R.id.mainFragment)
        // The same count as before means the recreated bar has all its tabs again.
        waitFor("tabs again") { bar().isShown && bar().menu.size() == tabs.size }
        assertEquals(tabs, (0 until bar().menu.size()).map { bar().menu.getItem(it).itemId })
        // The restored tabs keep the chosen tab's screen, and the bar shows that tab; the tabs still switch.
        waitFor("the chosen tab kept") { innerNavController(main()).currentDestination!!.id == shown && bar().selectedItemId == other }
        // home is just the first tab that was not chosen, used to switch away and back.
        val home = tabs.first { it != other }
        tap(bar().findViewById<View>(home)!!)
        waitFor("another tab chosen") { bar().selectedItemId == home }
        tap(bar().findViewById<View>(other)!!)
        waitFor("tab chosen again") { innerNavController(main()).currentDestination!!.id == shown }
    }

    @Test
    fun aMenuLoadedOnRetryIsNotOfferedAgainNorItsRefusalToldAgainAfterARecreation() {
        // Company 97 has no company or settings rows in the store until they are added below;
        // until then the menu load ends in the retry offer.
        signedInDriver("retry-token", company = 97L)
        PinValidator(app).createPin("2580", true)
        start(R.id.pinInputFragment)
        activity.navController!!.navigate(R.id.action_pinInputFragment_to_mainFragment)
        arriveAt(R.id.mainFragment)
        val retry = app.getString(R.string.main_load_failed)
        waitFor("retry offered") { retry in texts(activity.window.decorView) }
        // Toasts shown so far, so the check after the recreation can show that none was added.
        val toasts = ShadowToast.shownToastCount()

        server.store.list("companies") += mutableMapOf<String, Any?>("id" to 97L, "name" to "Поздняя", "type" to mapOf("id" to 1, "title" to "taxi"), "is_anonymous" to false)
        server.store.list("company_settings") += mutableMapOf<String, Any?>("company_id" to 97L, "currency" to mapOf("code" to "RUB", "symbol" to "₽"),
            "menu" to listOf(mapOf("title" to "Главная", "type" to "home", "is_active" to true, "is_home" to true, "icon" to mapOf("url" to null, "overlay" to false)),
                mapOf("title" to "Профиль", "type" to "profile", "is_active" to true, "is_home" to false, "icon" to mapOf("url" to null, "overlay" to false))))
        // The snackbar's action is the retry, and it now finds the rows added above.
        tap(activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!)
        waitFor("tabs") { view<View>(R.id.fragmentMainBottomNavigation).isShown }

        recreate(R.id.mainFragment)
        waitFor("tabs again") { view<View>(R.id.fragmentMainBottomNavigation).isShown }
        // Neither the retry offer nor a refusal toast comes back once the menu has loaded.
        assertFalse(retry in texts(activity.window.decorView))
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun aRefusedCodeIsNotSentAgainWhenTheCodeScreenIsRecreated() {
        start(R.id.authFragment)
        view<EditText>(R.id.et_phone_number_input).setText("+7 900 111-22-33")
        waitFor("Continue enabled") { view<View>(R.id.btn_auth_continue).isEnabled }
        tap(view(R.id.btn_auth_continue))
        arriveAt(R.id.otpConfirmationFragment)
        // The latest OTP request for the number, read again on each call because the store
        // changes.
        val request = { server.store.list("otp_requests").last { it["phone"] == "79001112233" } }
        // Picks a code that cannot match: if the issued code is "0000", the typed one is "1111",
        // and otherwise it is "0000".
        val wrong = if (request()["code"] == "0000") "1111" else "0000"
        view<EditText>(R.id.tiet_otp_confirmation_code).setText(wrong)
        // An error on the code field marks the refusal.
        waitFor("refused") { view<com.google.android.material.textfield.TextInputLayout>(R.id.til_otp_confirmation_code).error != null }
        assertEquals(1, (request()["attempts"] as Number).toInt())

        // The screen shows the refused code again; it is not confirmed a second time (which would spend another try).
        recreate(R.id.otpConfirmationFragment)
        assertEquals(wrong, view<EditText>(R.id.tiet_otp_confirmation_code).text.toString())
        assertEquals(1, (request()["attempts"] as Number).toInt())
    }
}
