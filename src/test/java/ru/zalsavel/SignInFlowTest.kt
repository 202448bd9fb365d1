package ru.zalsavel

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadow.api.Shadow
import android.hardware.biometrics.BiometricManager
import org.junit.Assert.assertNull
import ru.zalsavel.app.WalletApp
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry
import ru.zalsavel.core.data.security.PinValidator
import stubs.server.WalletServer
import taxi.protaxi.R
import java.time.Duration
import java.time.ZonedDateTime
import androidx.core.os.bundleOf
import app.di.AppComponent
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import profileapi.ProfileApi
import ru.zalsavel.feature_devices_api.presentation.model.DeviceTrustingInfo

/**
 * Sign-in as the app joins it: MainActivity's graph from the splash through the phone, code, PIN, company and terms
 * screens, each screen's view model from its factory, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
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
    private lateinit var activity: MainActivity
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** The activities started are closed, so no frame or list of theirs runs in the next test. */
    @After
    fun close() = started.forEach { runCatching { it.pause().stop().destroy() } }

    private fun destination() = activity.navController!!.currentDestination!!.id

    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById<T>(id)!!

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // The screens' debounces run on the main looper's clock, so it moves on too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        if (!condition()) throw AssertionError("not reached: $what (on ${app.resources.getResourceEntryName(destination())})")
    }

    private fun arriveAt(destinationId: Int) =
        waitFor(app.resources.getResourceEntryName(destinationId)) { destination() == destinationId && screen().view != null }

    /** Starts the app and waits for the screen the splash sends the user to. */
    private fun start(firstScreen: Int) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        arriveAt(firstScreen)
        // The screens drop clicks within half a second of the last one (and of the device's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun rows(listId: Int): RecyclerView = view<RecyclerView>(listId).also { list -> waitFor("rows") { list.childCount > 0 } }

    private fun typePin(pin: String) {
        val keys = mutableMapOf<String, View>()
        fun collect(v: View) {
            if (v is TextView && v.text.length == 1 && v.text[0].isDigit()) keys[v.text.toString()] = v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view(R.id.pk_pin))
        pin.forEach { keys.getValue(it.toString()).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun enterPhone(phone: String) {
        view<EditText>(R.id.et_phone_number_input).setText(phone)
        val next = view<View>(R.id.btn_auth_continue)
        waitFor("Continue enabled") { next.isEnabled }
        tap(next)
    }

    @Test
    fun aDriverSignsInWithAResentCodeCreatesAPinAndChoosesTheCompany() {
        start(R.id.authFragment)
        enterPhone("+7 900 111-22-33")
        arriveAt(R.id.otpConfirmationFragment)

        // The first code's minute runs out; Resend asks the server for a new one, and only that one is taken.
        val resend = view<View>(R.id.btn_otp_confirmation_resend)
        assertFalse(resend.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor("resend enabled") { resend.isEnabled }
        tap(resend)
        // Sent, and its answer taken (the screen's loading ends after the new request's id is kept).
        waitFor("second code") {
            synchronized(server.store) { server.store.list("sms_outbox").count { it["phone"] == "79001112233" } } == 2 &&
                view<View>(R.id.layout_otp_confirmation_progress).visibility != View.VISIBLE
        }
        val (first, second) = synchronized(server.store) { server.store.list("sms_outbox").filter { it["phone"] == "79001112233" } }.map { it["code"] as String }
        if (first != second) {
            view<EditText>(R.id.tiet_otp_confirmation_code).setText(first)
            waitFor("old code refused") { view<TextInputLayout>(R.id.til_otp_confirmation_code).error != null }
        }
        view<EditText>(R.id.tiet_otp_confirmation_code).setText(second)
        arriveAt(R.id.pinCreateFragment)
        assertEquals(server.store.list("sessions").last()["access_token"], AuthorizationPrefs(app).accessToken)

        typePin("1234")
        typePin("1234")
        // No company chosen yet: the list from the server.
        arriveAt(R.id.companiesFragment)
        assertTrue(PinValidator(app).isValidPin("1234"))
        assertEquals(listOf("Такси Север", "Курьер Плюс", "Без компании"), texts(rows(R.id.rv_recyclerview)).filter { it.isNotEmpty() }.filterIndexed { i, _ -> i % 2 == 0 })

        // An unsigned agreement: the company's terms first, listed from the server; back returns to the list.
        tap(rows(R.id.rv_recyclerview).getChildAt(0))
        arriveAt(R.id.companyTermsFragment)
        assertTrue(texts(rows(R.id.rv_common_action)).containsAll(listOf("Агентский договор", "Согласие на уплату налогов")))
        activity.onBackPressedDispatcher.onBackPressed()
        arriveAt(R.id.companiesFragment)

        // With the agreements signed, the company is chosen and PIN creation takes the driver in.
        server.store.list("agreements").forEach { it["signed_at"] = "2026-12-16T10:00:00Z" }
        tap(rows(R.id.rv_recyclerview).getChildAt(0))
        arriveAt(R.id.mainFragment)
    }

    @Test
    fun theCodeFieldsEndIconGoesBackToChangeTheNumber() {
        val outbox = server.store.list("sms_outbox")
        val sent = outbox.size
        start(R.id.authFragment)
        enterPhone("+7 900 111-22-33")
        arriveAt(R.id.otpConfirmationFragment)
        val icon = view<TextInputLayout>(R.id.til_otp_confirmation_code).findViewById<ImageButton>(com.google.android.material.R.id.text_input_end_icon)!!
        // An icon that shows, not only an empty place to tap.
        assertTrue(icon.isShown && icon.drawable != null)
        tap(icon)
        arriveAt(R.id.authFragment)
        // The class shares one server: the sign-in test counts the codes sent to this number.
        while (outbox.size > sent) outbox.removeAt(outbox.size - 1)
    }

    @Test
    fun aBlockedOrUnknownNumberIsToldWhyAndTheFlagPicksTheCountry() {
        start(R.id.authFragment)
        // An incomplete number keeps Continue off.
        view<EditText>(R.id.et_phone_number_input).setText("+7 900 444")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(view<View>(R.id.btn_auth_continue).isEnabled)
        enterPhone("+7 900 444-55-66")
        arriveAt(R.id.restrictedMessage)
        // The server's reason is shown.
        assertTrue("Аккаунт заблокирован компанией" in texts(screen().requireView()))
        // Its button leads back to the phone screen.
        tap(view(R.id.btn_info_message_action))
        arriveAt(R.id.authFragment)

        // A number no company knows, and the build's company has no sign-up page (the seeded one taken away): the field says so.
        server.store.list("autoregistration_links").clear()
        enterPhone("+7 900 777-88-99")
        val unregistered = app.getString(R.string.auth_driver_unregistered_error)
        waitFor("unregistered") { view<TextInputLayout>(R.id.til_phone_number_input).error?.toString() == unregistered }
        assertFalse(view<View>(R.id.btn_auth_continue).isEnabled)

        // The flag opens the country picker; its back arrow closes it over the phone screen.
        val field = view<TextInputLayout>(R.id.til_phone_number_input)
        val flag = field.findViewById<View>(com.google.android.material.R.id.text_input_start_icon)!!
        tap(flag)
        val closed = screen().childFragmentManager.fragments.single() as app.phonecountry.CountrySearchFragment
        tap(closed.requireView().findViewById<ViewGroup>(R.id.tb_phone_number_country_search)!!.let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }.single { it is ImageButton }
        })
        waitFor("picker closed") { !closed.isAdded }
        assertEquals(R.id.authFragment, destination())
        // The country tapped there comes back to the phone field.
        flag.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = screen().childFragmentManager.fragments.single() as app.phonecountry.CountrySearchFragment
        val countries = picker.requireView().findViewById<RecyclerView>(R.id.rv_phone_number_country_search)!!
        waitFor("countries") { countries.childCount > 0 }
        val armenia = (0 until countries.childCount).map { countries.getChildAt(it) }
            .first { app.getString(R.string.phone_number_country_title_am) in texts(it) }
        tap(armenia)
        waitFor("picker closed") { !picker.isAdded }
        val state = (screen() as ru.zalsavel.feature_auth_impl.auth.presentation.auth.AuthFragment).getViewModel().getBridge().stateFlow.value
        assertEquals(PhoneNumberCountry.ARMENIA, (state as app.auth.flow2.AuthState).phoneCountry)
        assertTrue(view<EditText>(R.id.et_phone_number_input).text.startsWith("+374"))
    }

    @Test
    fun theLicenceOpensTheSignInTermsAndContactsOpenTheCompanysContacts() {
        start(R.id.authFragment)
        tap(view(R.id.tv_auth_license))
        arriveAt(R.id.telriVelFragment)
        val documents = rows(R.id.rv_recyclerview)
        assertTrue(texts(documents).containsAll(listOf("Пользовательское соглашение", "Политика обработки персональных данных")))
        // A document opens in the browser.
        tap(documents.getChildAt(0))
        assertEquals("https://wallet.example/docs/terms", shadowOf(activity).nextStartedActivity.data.toString())
        activity.navController!!.popBackStack()
        arriveAt(R.id.authFragment)

        val contacts = view<View>(R.id.btn_auth_contacts)
        assertEquals(View.VISIBLE, contacts.visibility)
        tap(contacts)
        contactsDialThePhone()
    }

    /** On the sign-in screen's support contacts, a tapped contact opens its app: the phone the dialer. */
    private fun contactsDialThePhone() {
        arriveAt(R.id.contactsFragment)
        val list = rows(R.id.recycler)
        waitFor("phone") { "+7 800 555-35-35" in texts(list) }
        tap((0 until list.childCount).map { list.getChildAt(it) }.single { "+7 800 555-35-35" in texts(it) })
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals("android.intent.action.DIAL" to "tel:+78005553535", dial.action to dial.data.toString())
    }

    @Test
    fun aDeletedAccountLandsOnSignInWithANotice() {
        signedInDriver("deleted-token")
        start(R.id.pinInputFragment)
        activity.navController!!.navigate(R.id.action_pinInputFragment_to_mainFragment)
        arriveAt(R.id.mainFragment)
        // The profile's account deletion hands the sign-in screen its flag.
        activity.navController!!.navigate(R.id.action_mainFragment_to_authFragment, bundleOf("isAccountDeleted" to true))
        arriveAt(R.id.authFragment)
        val notice = app.getString(R.string.auth_account_deleted)
        waitFor("notice") { notice in texts(activity.window.decorView) }
        // The main screen is gone: its links go through the activity's host again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(view(R.id.btn_auth_contacts))
        contactsDialThePhone()
    }

    /** A driver with a session on the server and a PIN on the device, whose company is chosen. */
    private fun signedInDriver(token: String, company: Long = 11L, phone: String = "79001112233") {
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to phone, "access_token" to token, "refresh_token" to "r-$token")
        AuthorizationPrefs(app).accessToken = token
        AuthorizationPrefs(app).refreshToken = "r-$token"
        data.CompanyPrefs(app).selectedCompanyId = company
        PinValidator(app).createPin("2580", true)
    }

    @Test
    fun aWrongPinIsRefusedAndTheRightOneLeadsThroughTheCompanyChoiceToMain() {
        // No company chosen on this device yet (0 = none).
        signedInDriver("pin-token", company = 0L)
        server.store.list("agreements").forEach { it["signed_at"] = "2026-12-16T10:00:00Z" }
        start(R.id.pinInputFragment)
        typePin("1111")
        waitFor("pin cleared") { (view<ru.zalsavel.core_views.view.pin.PinView>(R.id.pv_pin)).pin.isEmpty() }
        assertEquals(R.id.pinInputFragment, destination())

        // A digit typed by mistake is taken back with the keyboard's delete key.
        typePin("259")
        tap(views(view(R.id.pk_pin)).single { it is ImageButton && it.isShown })
        typePin("80")
        arriveAt(R.id.companiesFragment)
        tap(rows(R.id.rv_recyclerview).getChildAt(1))
        arriveAt(R.id.mainFragment)
        assertEquals(12L, data.CompanyPrefs(app).selectedCompanyId)
    }

    @Test
    fun aDriverWithDocumentsToConfirmAcceptsTheCompanysTermsAfterThePinAndGoesToMain() {
        // Profile 302 has documents to confirm; its agreements are signed, so Accept hands the company back.
        signedInDriver("terms-token", phone = "79004445566")
        val agreements = server.store.list("agreements")
        val unsigned = agreements.filter { it["signed_at"] == null }
        agreements.forEach { it["signed_at"] = "2026-12-16T10:00:00Z" }
        try {
            start(R.id.pinInputFragment)
            typePin("2580")
            arriveAt(R.id.companyTermsFragment)
            waitFor("terms listed") { rows(R.id.rv_common_action).childCount > 1 }
            tap(view(R.id.btn_common_action))
            arriveAt(R.id.mainFragment)
        } finally {
            // The class shares one server: the sign-in test needs its unsigned agreement.
            unsigned.forEach { it["signed_at"] = null }
        }
    }

    @Test
    fun anEnrolledFingerprintUnlocksAsTheRightPinDoesAndWithoutOneNoPromptIsOffered() {
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
        signedInDriver("finger-token")
        server.store.list("agreements").forEach { it["signed_at"] = "2026-12-16T10:00:00Z" }
        // No fingerprint on the device: no button, and the screen asks for no prompt.
        biometrics.setCanAuthenticate(false)
        start(R.id.pinInputFragment)
        assertEquals(View.GONE, view<View>(R.id.ib_pin_fingerprint).visibility)
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())

        // Enrolled: the button asks for the prompt, and a recognised finger takes the driver in as the right PIN does.
        biometrics.setCanAuthenticate(true)
        start(R.id.pinInputFragment)
        assertEquals(View.VISIBLE, view<View>(R.id.ib_pin_fingerprint).visibility)
        tap(view(R.id.ib_pin_fingerprint))
        waitFor("prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        arriveAt(R.id.mainFragment)
    }

    @Test
    fun forgottenPinLogsOutAfterTheDriverConfirms() {
        signedInDriver("logout-token")
        start(R.id.pinInputFragment)
        val logout = (view<ViewGroup>(R.id.pk_pin) as ru.zalsavel.core_views.view.pin.PinKeyboard).leftCustomButtonContainer.getChildAt(0)

        tap(logout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.pinInputFragment, destination())

        tap(logout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        arriveAt(R.id.authFragment)
        assertTrue(server.store.list("sessions").none { it["access_token"] == "logout-token" })
        assertTrue(AuthorizationPrefs(app).accessToken.isNullOrEmpty())
        assertFalse(PinValidator(app).isPinSet())
    }

    @Test
    fun theOwnerApprovesANewDeviceOnItsScreen() {
        signedInDriver("device-token")
        server.store.find("devices", 501L)!!["trusted"] = null
        start(R.id.pinInputFragment)
        val info = DeviceTrustingInfo(501, "Pixel 7", "Android 14", ZonedDateTime.parse("2026-12-16T10:00:00Z"), "Москва")
        activity.navController!!.navigate(R.id.action_global_to_deviceTrustingFragment, bundleOf("deviceTrustingInfo" to info))
        arriveAt(R.id.deviceTrustingFragment)
        assertTrue("Москва" in texts(screen().requireView()))

        tap(view(R.id.btn_device_trusting_approve))
        waitFor("answer sent") { server.store.find("devices", 501L)!!["trusted"] == true }
        // Answered, the screen closes the app's window.
        waitFor("closed") { activity.isFinishing }
    }

    @Test
    fun anExpiredSessionIsRenewedByTheAppsClient() = runBlocking {
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "still-valid", "refresh_token" to "refresh-1")
        AuthorizationPrefs(app).accessToken = "expired"
        AuthorizationPrefs(app).refreshToken = "refresh-1"
        val client = (app.generatedComponent() as AppComponent).okHttpClientProvider.get() as OkHttpClient

        val profile = RetrofitCreator.create(client, Moshi.Builder().build(), "https://wallet-api.example/")
            .create(ProfileApi::class.java).fetchProfile().item

        assertEquals(301L, profile.id)
        // The pair the server issued on the refresh is kept; the old refresh token is spent.
        val session = server.store.list("sessions").last()
        assertEquals(session["access_token"], AuthorizationPrefs(app).accessToken)
        assertEquals(session["refresh_token"], AuthorizationPrefs(app).refreshToken)
        assertTrue(server.store.list("sessions").none { it["refresh_token"] == "refresh-1" })
    }
}
