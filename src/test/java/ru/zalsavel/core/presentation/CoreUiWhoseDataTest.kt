/*
 * Robolectric tests of whose data the screens show after a change of driver or company, and after
 * a restore into a new process. A single stub server serves the class, and before each test six
 * tables are reseeded and the sessions are replaced by a single one. The first test drives a
 * SignedInApp through the company selector and reads the main screen's bottom bar. The second
 * starts MainActivity twice: once it signs in with a PIN, then it logs out and signs in a second
 * driver through phone, code and a new PIN. The third hosts the inner graph in HiltHostActivity,
 * saves its state and rebuilds it, and close() tears down whichever of the three kinds of activity
 * a test built.
 */
package ru.zalsavel.core.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.auth2.AuthorizationPrefs
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import data.CompanyPrefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.zalsavel.MainActivity
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.core_views.view.pin.PinKeyboard
import ru.zalsavel.feature_legal_forms_impl.presentation.BelvaViaFragment
import ru.zalsavel.feature_profile_impl.tin.TinEditingFragment
import ru.zalsavel.app.WalletApp
import ru.zalsavel.features.main.presentation.MainFragment
import stubs.server.Store
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.HiltHostActivity
import testing.SignedInApp
import java.time.Duration

/**
 * Whose data the shared pieces show: the main screen's tabs after the driver switches company (the app's store of
 * company changes, StoreHolder), the TIN screen of the next driver after a logout on the PIN screen
 * (PinInputViewModel), and the TIN screen and a BaseFragment2 sheet restored in a new process.
 */
@RunWith(RobolectricTestRunner::class)
class CoreUiWhoseDataTest {
    /**
     * Started once for the class and closed after its last test; the data is reset per test by
     * seed().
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
     * Every SignedInApp a test opens is recorded here so that close() destroys it.
     */
    private val opened = mutableListOf<SignedInApp>()

    @Before
    fun seed() {
        // Each table is cleared and refilled from a fresh seeded copy, so earlier edits never leak
        // into this test.
        for (name in listOf("profiles", "agreements", "companies", "company_settings", "drivers", "legal_forms")) {
            server.store.list(name).apply { clear(); addAll(Store.seeded().list(name)) }
        }
        // Cleared before adding, so exactly one session, holding access-1, exists at the start of
        // each test.
        server.store.list("sessions").clear()
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
    }

    @After
    fun close() {
        // Each test builds only some of these, and the null-safe calls skip the controllers a test
        // never built.
        opened.forEach { it.controller.pause().stop().destroy() }
        activity?.pause()?.stop()?.destroy()
        host?.pause()?.stop()?.destroy()
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The main screen is the primary navigation fragment of the activity's nav host.
     */
    private fun SignedInApp.main(): MainFragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as MainFragment

    /** The titles of the main screen's bottom bar. */
    private fun SignedInApp.tabs(): List<String> {
        val bar = main().requireView().findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)!!
        // Titles in menu order, e.g. the two tabs of the first company before the switch.
        return (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() }
    }

    private fun SignedInApp.tap(text: String) {
        // Matches only a shown TextView whose whole text equals the label.
        val find = { views(shown().requireView()).firstOrNull { it is TextView && it.text.toString() == text && it.isShown } }
        waitFor { find() != null }
        // Walks up from the label to its first clickable ancestor, the part that takes the tap.
        generateSequence(find()!!) { it.parent as? View }.first { it.isClickable }.performClick()
        // The condition never holds, so this only lets time pass, giving the click's work a chance
        // to run.
        waitFor(1) { false }
    }

    @Test
    fun aCompanySwitchFromHomeGivesTheMainScreenTheNewCompanysTabs() {
        // Every agreement gets a signed_at time.
        server.store.list("agreements").forEach { it["signed_at"] = "2026-12-16T10:00:00Z" }
        val signedIn = SignedInApp().also { opened += it }
        signedIn.tabsAt(R.id.homeFragment)
        // The first company's main screen has just two tabs.
        signedIn.waitFor { signedIn.tabs() == listOf("Главная", "Заявки") }
        assertEquals(listOf("Главная", "Заявки"), signedIn.tabs())

        val selector = { signedIn.shown().requireView().findViewById<View>(R.id.viewCompanySelector)!! }
        // Waits until the selector is enabled and shows a company name before clicking it.
        signedIn.waitFor { selector().isEnabled && selector().findViewById<TextView>(R.id.tvName)!!.text.isNotEmpty() }
        selector().performClick()
        signedIn.tabsAt(R.id.companiesFragment)
        signedIn.tap("Такси Север")
        // The tap on the company row changes the selected company in CompanyPrefs to 11.
        signedIn.waitFor { CompanyPrefs(app).selectedCompanyId == 11L }
        assertEquals(11L, CompanyPrefs(app).selectedCompanyId)

        // The same main screen swaps its tabs for the new company's four.
        signedIn.waitFor { signedIn.tabs() == listOf("Главная", "Заказы", "Профиль", "Ещё") }
        assertEquals(listOf("Главная", "Заказы", "Профиль", "Ещё"), signedIn.tabs())
    }

    /* The app started anew in the same process (same component, same storage), as a driver reopening it. */

    private var activity: ActivityController<MainActivity>? = null

    /**
     * Throws while the activity or its graph is not ready, and waitFor counts that as not yet.
     */
    private fun destination() = activity!!.get().navController!!.currentDestination!!.id

    private fun screen(): Fragment = activity!!.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById<T>(id)!!

    /**
     * Polls done until it holds or the time runs out: each round advances the main looper by 50 ms
     * and sleeps 20 ms for background work. runCatching turns an exception into false, so views
     * that do not exist yet can be polled. A last idle and a final check give the result, which
     * callers pass to check or assert.
     */
    private fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return runCatching(done).getOrDefault(false)
    }

    /**
     * On a timeout the error names both the expected destination and the one reached.
     */
    private fun arriveAt(id: Int) = check(waitFor { destination() == id && screen().view != null }) {
        "not at ${app.resources.getResourceEntryName(id)} but ${app.resources.getResourceEntryName(destination())}"
    }

    private fun launch() {
        // Only one MainActivity is alive at a time, while the application, its component and its
        // storage carry over, as when the app is reopened.
        activity?.pause()?.stop()?.destroy()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A device has been up for a while: the screens' click throttles let the first tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun typePin(pin: String) {
        // Maps each single-digit key label to its view; getValue throws if a digit has no key, and
        // typing "1234" clicks 1, 2, 3 and 4 in turn.
        val keys = views(view(R.id.pk_pin)).filterIsInstance<TextView>().filter { it.text.length == 1 && it.text[0].isDigit() }
            .associateBy { it.text.toString() }
        pin.forEach { keys.getValue(it.toString()).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The TIN screen over the tabs of the main screen, and the TIN it shows once loaded. */
    private fun tinShown(): String {
        // From the main screen: wait for its tabs, open the profile tab, tap the ИНН row, and read
        // the TIN field once it fills.
        arriveAt(R.id.mainFragment)
        val main = screen() as MainFragment
        check(waitFor { main.tabs().isNotEmpty() })
        main.innerNavController().navigate(R.id.nav_profile)
        val tinRow = { views(main.shownTab().requireView()).firstOrNull { it is TextView && it.text.toString() == "ИНН" && it.isShown } }
        check(waitFor { tinRow() != null })
        // The tap goes to the RecyclerView item that holds the label.
        generateSequence(tinRow()!!) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
        check(waitFor { main.shownTab() is TinEditingFragment })
        val field = main.shownTab().requireView().findViewById<EditText>(R.id.et_tin_editing_Input)!!
        // The result is not checked, so an empty field returns an empty string and the caller's
        // equality check fails.
        waitFor { field.text.isNotEmpty() }
        return field.text.toString()
    }

    private fun MainFragment.innerNavController() = main.startup.innerNavController(this)

    /**
     * The visible tab is the primary fragment of the nav host inside the main screen's tab
     * container.
     */
    private fun MainFragment.shownTab(): Fragment =
        (childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun MainFragment.tabs(): List<String> {
        val bar = requireView().findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)!!
        return (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() }
    }

    @Test
    fun afterALogoutOnThePinScreenTheNextDriversTinScreenShowsTheirTin() {
        server.store.list("agreements").forEach { it["signed_at"] = "2026-12-16T10:00:00Z" }
        // The first driver has a TIN on the server, so their TIN screen has something to show.
        server.store.list("profiles").first { (it["id"] as Number).toInt() == 301 }["inn"] = "772000000001"
        // The second driver is not self-employed either, so the TIN row opens the TIN screen.
        server.store.list("profiles").first { (it["id"] as Number).toInt() == 302 }.putAll(mapOf("need_confirm_documents" to false, "legal_form_id" to 1))
        // The second driver's phone is unrestricted.
        server.store.list("drivers").first { it["phone"] == "+7 900 444-55-66" }["restricted"] = false
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 11L
        // With a PIN stored and a token present, the launch opens on the PIN screen.
        PinValidator(app).createPin("1234", true)
        launch()
        arriveAt(R.id.pinInputFragment)
        typePin("1234")
        // The first driver sees their own TIN.
        assertEquals("772000000001", tinShown())

        // The first driver reopens the app and, on the PIN screen, logs out.
        launch()
        arriveAt(R.id.pinInputFragment)
        (view<ViewGroup>(R.id.pk_pin) as PinKeyboard).leftCustomButtonContainer.getChildAt(0).performClick()
        // Lets the confirmation dialog come up before its positive button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the logout leads to the sign-in screen.
        arriveAt(R.id.authFragment)

        // The second driver signs in on the same app: phone, code, a new PIN, a company if asked.
        view<EditText>(R.id.et_phone_number_input).setText("+7 900 444-55-66")
        check(waitFor { view<View>(R.id.btn_auth_continue).isEnabled })
        view<View>(R.id.btn_auth_continue).performClick()
        arriveAt(R.id.otpConfirmationFragment)
        // Waits, holding the store's lock, for a code sent to the phone in its digits-only form;
        // the code on the next line comes from the latest such message.
        check(waitFor { synchronized(server.store) { server.store.list("sms_outbox").any { it["phone"] == "79004445566" } } })
        view<EditText>(R.id.tiet_otp_confirmation_code).setText(server.store.list("sms_outbox").last { it["phone"] == "79004445566" }["code"] as String)
        arriveAt(R.id.pinCreateFragment)
        // Typed twice: once to create the PIN and once to confirm it.
        typePin("2580")
        typePin("2580")
        // Depending on the account, sign-in either asks for a company or goes straight to the main
        // screen.
        check(waitFor { destination() == R.id.companiesFragment || destination() == R.id.mainFragment })
        // When asked, picks the company whose tabs include the profile tab.
        if (destination() == R.id.companiesFragment) {
            val row = { views(screen().requireView()).firstOrNull { it is TextView && it.text.toString() == "Такси Север" && it.isShown } }
            check(waitFor { row() != null })
            generateSequence(row()!!) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
        }
        // The second driver must see their own TIN, not the first driver's.
        assertEquals("500100732259", tinShown())
    }

    /* The tabs' graph in a host activity, and that activity brought back from its saved state in a new process. */

    private var host: ActivityController<HiltHostActivity>? = null

    /**
     * The top screen is the last fragment added to the host's single NavHostFragment.
     */
    private fun top(): Fragment = host!!.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        .childFragmentManager.fragments.last()

    private fun topShows(text: String) = waitFor {
        // A dialog fragment draws in its own window, so the search starts from that window's decor
        // view instead of the fragment's view.
        val root = (top() as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView ?: top().requireView()
        views(root).any { it is TextView && it.text.toString() == text && it.isShown }
    }

    /** A new process: the activity and its screens are made from the saved state, with new view models. */
    private fun restore() {
        // The state is saved before the old activity is destroyed, and the new activity is set up
        // from that bundle with new view models, as after process death.
        val saved = Bundle()
        host!!.saveInstanceState(saved).pause().stop().destroy()
        // The theme is set before setup because the views are inflated during setup.
        host = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup(saved)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theTinScreenAndTheLegalFormSheetRestoredInANewProcessLoadTheirDriversDataAndStillAnswer() {
        server.store.list("profiles").first { (it["id"] as Number).toInt() == 301 }["inn"] = "772000000001"
        AuthorizationPrefs(app).accessToken = "access-1"
        host = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup()
        val graphHost = NavHostFragment.create(R.xml.nav_main_inner)
        // commitNow makes the nav controller usable right away, and making it primary gives it the
        // back presses.
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, graphHost).setPrimaryNavigationFragment(graphHost).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Opens the TIN screen directly, without going through the tabs.
        graphHost.navController.navigate(R.id.editInnFragment)
        fun tin() = top().requireView().findViewById<EditText>(R.id.et_tin_editing_Input)!!.text.toString()
        check(waitFor { top() is TinEditingFragment && tin() == "772000000001" })

        restore()
        // The rebuilt screen loads the driver's TIN again on its own.
        assertTrue(waitFor { top() is TinEditingFragment && tin() == "772000000001" })
        top().requireView().findViewById<EditText>(R.id.et_tin_editing_Input)!!.setText("500100732260")
        top().requireView().findViewById<View>(R.id.btn_tin_editing_save)!!.performClick()
        // Saving from the restored screen reaches the server.
        assertTrue(waitFor { server.store.list("profiles").first { (it["id"] as Number).toInt() == 301 }["inn"] == "500100732260" })
        // Saved, the restored screen closes as it does when never restored.
        assertTrue(waitFor { top() !is TinEditingFragment })

        val nav = host!!.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        val driver = server.store.list("profiles").first { (it["id"] as Number).toInt() == 301 }
        // Legal form 3 is stored before the sheet opens.
        driver["legal_form_id"] = 3
        // The sheet is opened with the requestKey argument set to "more".
        nav.navigate(R.id.action_more_to_legal_forms, androidx.core.os.bundleOf("requestKey" to "more"))
        // On failure the message gives the class of whatever is on top.
        check(topShows("Физическое лицо")) { top().javaClass.simpleName }
        restore()
        // The rebuilt top screen is still the legal-form sheet.
        assertTrue(top().javaClass.simpleName, waitFor { top() is BelvaViaFragment })
        assertTrue(topShows("Физическое лицо"))
        val root = (top() as androidx.fragment.app.DialogFragment).dialog?.window?.decorView ?: top().requireView()
        generateSequence(views(root).first { it is TextView && it.text.toString() == "Физическое лицо" }) { it.parent as? View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
        // Picking the row changes the stored legal form to 1, so the restored sheet still delivers
        // its choice.
        assertTrue(waitFor { (driver["legal_form_id"] as Number).toInt() == 1 })
    }
}
