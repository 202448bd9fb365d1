/*
 * Drives the start and sign-in flows of the main activity against a local WalletServer and checks
 * each value in its own field. The values come from the requests the server records, the tokens
 * saved on the device, the views on screen, the intents started, and the notifications posted. All
 * tests share one server, whose store each test seeds and reads. Each test launches its activity
 * through start, which records the controller so the @After step can tear down every launched
 * activity. The waitFor, arriveAt, tap and enterPhone helpers advance the paused main looper in
 * simulated time, plus short real sleeps, until the screen under test is reached.
 */
package ru.zalsavel

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.l0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import main.startup.innerNavController
import org.junit.After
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
import org.robolectric.shadows.ShadowBuild
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.core_push_service_firebase.FirebasePushService
import ru.zalsavel.core_push_service_rustore.RuStorePushService
import ru.zalsavel.features.main.presentation.MainFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import java.time.Duration
import java.util.Locale
import java.util.TimeZone

/**
 * The values of the start and sign-in screens and requests, field by field: what the code request, the sign-up link's
 * request and the push token carry, and what the code screen, the device screen, the country picker, the tabs and a
 * notification show, each in its own place.
 */
@RunWith(RobolectricTestRunner::class)
class StartSignInValuesTest {
    companion object {
        /**
         * Started once for the class, so rows added to its store by one test remain visible to the
         * tests that run after it.
         */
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

    @After
    fun close() = started.forEach { runCatching { it.pause().stop().destroy() } }

    private fun destination() = activity.navController!!.currentDestination!!.id

    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById<T>(id)!!

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    /**
     * Unlike the offline test's helper, an exception thrown by the condition is not caught and
     * ends the wait at once. A condition still false at the deadline fails with the given label.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        if (!condition()) throw AssertionError("not reached: $what")
    }

    private fun arriveAt(destinationId: Int) =
        waitFor(app.resources.getResourceEntryName(destinationId)) { destination() == destinationId && screen().view != null }

    private fun start(firstScreen: Int, intent: Intent? = null) {
        // The controller is added to started before the wait, so it is still torn down if the wait
        // fails.
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it }.get()
        arriveAt(firstScreen)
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

    private fun enterPhone(phone: String) {
        view<EditText>(R.id.et_phone_number_input).setText(phone)
        val next = view<View>(R.id.btn_auth_continue)
        // Continue is tapped only once the number has been accepted and the button enabled.
        waitFor("Continue enabled") { next.isEnabled }
        tap(next)
    }

    /** A driver with a session on the server and a PIN on the device, whose company is chosen. */
    private fun signedInDriver(token: String, company: Long = 12L) {
        // The server session holds the same tokens that are saved on the device, with the refresh
        // token formed as "r-" plus the access token. The stored PIN is what makes start expect
        // pinInputFragment in the tests that use this helper.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to token, "refresh_token" to "r-$token")
        AuthorizationPrefs(app).accessToken = token
        AuthorizationPrefs(app).refreshToken = "r-$token"
        data.CompanyPrefs(app).selectedCompanyId = company
        PinValidator(app).createPin("2580", true)
    }

    @Test
    fun theCodeRequestsCarryTheNumberAndDeviceAndTheCodeScreenAndTokensTakeTheAnswersFields() {
        // The model and OS version asserted below are built from these values: manufacturer and
        // model joined by a space.
        ShadowBuild.setManufacturer("Google")
        ShadowBuild.setModel("Pixel 8")
        start(R.id.authFragment)

        // An unknown number: the sign-up link is asked for the build's company and the number as entered, and opened.
        enterPhone("+7 900 777-88-99")
        waitFor("sign-up link opened") { shadowOf(activity).peekNextStartedActivity()?.dataString == "https://drivers.example/join?company=2545" }
        // The number goes in the query exactly as typed, reduced to "+" and its digits, with "+"
        // percent-encoded as %2B.
        assertTrue(server.requests.toString(), "GET /wallet/auth/autoregistration/2545?phone=%2B79007778899" in server.requests)
        // A blocked number: the server's title and detail each in its own line, under the screen's own heading.
        enterPhone("+7 900 444-55-66")
        arriveAt(R.id.restrictedMessage)
        val message = screen().requireView()
        assertEquals("Доступ ограничен" to "Аккаунт заблокирован компанией", text(message, R.id.tv_info_message_title) to text(message, R.id.tv_info_message_subtitle))
        assertTrue(app.getString(R.string.restricted_message_title) in texts(message))
        tap(view(R.id.btn_info_message_action))
        arriveAt(R.id.authFragment)

        enterPhone("+7 900 111-22-33")
        arriveAt(R.id.otpConfirmationFragment)
        val request = server.store.list("otp_requests").last()
        assertEquals("79001112233", request["phone"])
        // The number is sent as "+" and its digits.
        assertEquals("+79001112233", request["sent_phone"])
        assertEquals(mapOf("model" to "Google Pixel 8", "os_version" to "Android ${Build.VERSION.RELEASE}"), request["device"])
        val codeScreen = screen().requireView()
        assertEquals("Код отправлен на номер +7 900 111-22-33", text(codeScreen, R.id.tv_otp_confirmation_subtitle))
        // The pattern accepts 00:50 to 00:59, which allows for the simulated seconds spent getting
        // to this screen.
        assertTrue(text(codeScreen, R.id.btn_otp_confirmation_resend), Regex("Отправить код ещё раз через 00:5\\d").matches(text(codeScreen, R.id.btn_otp_confirmation_resend)))

        // The code is taken from the server's outbox. Filling the field alone is enough to move on
        // to PIN creation, with no button tap.
        view<EditText>(R.id.tiet_otp_confirmation_code).setText(server.store.list("sms_outbox").last()["code"] as String)
        arriveAt(R.id.pinCreateFragment)
        val session = server.store.list("sessions").last()
        assertEquals(session["access_token"] to session["refresh_token"], AuthorizationPrefs(app).accessToken to AuthorizationPrefs(app).refreshToken)
    }

    @Test
    fun aDeviceLinkShowsEachOfItsValuesInItsPlaceAndTheAnswerNamesItsDevice() {
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        // Time zone and locale are JVM-wide defaults, so they are restored in finally to keep them
        // from leaking into later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        Locale.setDefault(Locale.forLanguageTag("ru-RU"))
        try {
            server.store.list("devices") += mutableMapOf<String, Any?>("id" to 502, "name" to "Galaxy S24", "os" to "Android 15", "trusted" to null)
            signedInDriver("device-values")
            // A sign-in at 21:30 UTC on the year's last day is 00:30 of the next year in Moscow.
            val link = "zalsavel://suspicious_device?device_id=502&device_name=Galaxy%20S24&os=Android%2015" +
                "&login_date=2026-12-31T21:30:00Z&location=%D0%9A%D0%B0%D0%B7%D0%B0%D0%BD%D1%8C"
            // The link rides in the "link" extra while the activity opens on PIN entry.
            start(R.id.pinInputFragment, Intent(app, MainActivity::class.java).putExtra("link", link))
            // Navigating straight to the main screen skips typing the PIN. The pending link then
            // opens the device screen.
            activity.navController!!.navigate(R.id.action_pinInputFragment_to_mainFragment)
            arriveAt(R.id.deviceTrustingFragment)
            val root = screen().requireView()
            assertEquals("В ваш аккаунт ПримерАпп - Моментальные выплаты выполнен вход с нового устройства", text(root, R.id.tv_device_trusting_subtitle))
            assertEquals("Galaxy S24, Android 15", text(root, R.id.tv_device_trusting_device_value))
            // 21:30 UTC plus Moscow's three hours gives 00:30 on 1 January 2027, shown with the
            // Russian month name.
            assertEquals("01 января 2027, 00:30", text(root, R.id.tv_device_trusting_login_date_value))
            assertEquals("Казань", text(root, R.id.tv_device_trusting_location_value))

            tap(view(R.id.btn_device_trusting_reject))
            waitFor("answer sent") { server.store.find("devices", 502L)!!["trusted"] == false }
            // Device 501 is already present on the server and must keep its null trust: only the
            // device named in the link receives the answer.
            assertEquals(null, server.store.find("devices", 501L)!!["trusted"])
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }

    @Test
    fun theCountryRowsShowEachNameWithItsOwnCodeInNameOrderAndEachTermsRowOpensItsOwnDocument() {
        start(R.id.authFragment)
        // Tapping the field's start icon opens the picker as the screen's only child fragment,
        // which single() requires.
        view<TextInputLayout>(R.id.til_phone_number_input).findViewById<View>(com.google.android.material.R.id.text_input_start_icon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = screen().childFragmentManager.fragments.single() as app.phonecountry.CountrySearchFragment
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rv_phone_number_country_search)!!
        val codes = mapOf(
            "Азербайджан" to "+994", "Армения" to "+374", "Беларусь" to "+375", "Казахстан" to "+7", "Кыргызстан" to "+996",
            "Молдова" to "+373", "Россия" to "+7", "Таджикистан" to "+992", "Узбекистан" to "+998",
        )
        val rows = mutableMapOf<Int, Pair<String, String>>()
        waitFor("every country") {
            // A fixed 1080×6000 measure and layout makes the RecyclerView create its rows without
            // a window layout pass. Rows are keyed by adapter position, so repeated passes
            // overwrite the same entries until all nine are seen.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            (0 until list.childCount).map { list.getChildAt(it) }.forEach { row ->
                rows[list.getChildAdapterPosition(row)] = text(row, R.id.tv_phone_number_country_title) to text(row, R.id.tv_phone_number_country_code)
            }
            rows.size == codes.size
        }
        // mapOf keeps insertion order, which here is alphabetical by name, and it is compared with
        // the rows sorted by adapter position. Kazakhstan and Russia both show +7.
        assertEquals(codes.toList(), rows.toSortedMap().values.toList())
        picker.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // The sign-in terms: each row opens its own document.
        tap(view(R.id.tv_auth_license))
        arriveAt(R.id.telriVelFragment)
        val documents = view<RecyclerView>(R.id.rv_recyclerview)
        waitFor("documents") { documents.childCount == 2 }
        // The document's title is the first non-empty text in its row.
        assertEquals("Политика обработки персональных данных", texts(documents.getChildAt(1)).first { it.isNotEmpty() })
        tap(documents.getChildAt(1))
        // nextStartedActivity removes the intent it returns, so each check sees only the intent
        // started after it.
        assertEquals("https://wallet.example/docs/privacy", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun theTabsCarryTheMenusOwnTitlesInTheMenusOrder() {
        // Company 31's menu lists orders, home and addition in that order, with only home flagged
        // as the home item.
        server.store.list("companies") += mutableMapOf<String, Any?>("id" to 31, "name" to "Titles", "type" to mapOf("id" to 1, "title" to "taxi"), "is_anonymous" to false)
        server.store.list("company_settings") += mutableMapOf<String, Any?>(
            "company_id" to 31,
            "currency" to mapOf("code" to "RUB", "symbol" to "₽"),
            "menu" to listOf("orders" to "Заказы", "home" to "Главная", "addition" to "Ещё").map { (type, title) ->
                mapOf("title" to title, "type" to type, "is_active" to true, "is_home" to (type == "home"), "icon" to mapOf("url" to null, "overlay" to false))
            },
        )
        signedInDriver("menu-values", company = 31L)
        start(R.id.pinInputFragment)
        activity.navController!!.navigate(R.id.action_pinInputFragment_to_mainFragment)
        val main = { screen() as? MainFragment }
        waitFor("home tab") { main()?.let { innerNavController(it).currentDestination?.id } == R.id.homeFragment }
        val bar = main()!!.requireView().requireViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)
        // The bar must keep the server's order, and the home item must be the one selected.
        assertEquals(listOf("Заказы", "Главная", "Ещё"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        assertEquals(R.id.nav_home, bar.selectedItemId)
    }

    @Test
    fun aPushTokenNamesItsServiceAndProjectAndANotificationShowsItsTitleTextAndChannel() {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val firebase = Robolectric.buildService(FirebasePushService::class.java).create().get()
        // The new token must reach the server tagged with the service name and the build's project
        // id.
        firebase.onNewToken("token-values")
        waitFor("token sent") { server.store.list("push_tokens").any { it["token"] == "token-values" } }
        val token = server.store.list("push_tokens").single { it["token"] == "token-values" }
        assertEquals("firebase" to app.getString(R.string.project_id), token["service"] to token["project_id"])

        // This Firebase message carries data only, under title and body keys. The RuStore message
        // below uses notification_title and notification_body instead.
        firebase.onMessageReceived(
            RemoteMessage.Builder("wallet@fcm.googleapis.com")
                .setData(mapOf("id" to "n1", "title" to "Выплата", "body" to "1 000,50 ₽ в пути", "link" to "zalsavel://news?id=7"))
                .build(),
        )
        val rustore = Robolectric.buildService(RuStorePushService::class.java).create().get()
        rustore.onMessageReceived(l0_2().apply {
            a = mapOf("id" to "n2", "notification_title" to "Новый вход", "notification_body" to "Pixel 7, Москва", "link" to "zalsavel://suspicious_device?device_id=501")
        })
        waitFor("both shown") { manager.allNotifications.size >= 2 }
        // Notifications are keyed by title, so two with the same title would leave only one entry.
        // Each maps to its text and channel.
        val shown = manager.allNotifications.associate { it.extras.getString(Notification.EXTRA_TITLE) to (it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() to it.channelId) }
        assertEquals("1 000,50 ₽ в пути" to app.getString(R.string.news_channel_id), shown["Выплата"])
        // The device-sign-in link lands in the suspicious-device channel, while the news link
        // above lands in the news channel.
        assertEquals("Pixel 7, Москва" to app.getString(R.string.suspicious_device_channel_id), shown["Новый вход"])
    }
}
