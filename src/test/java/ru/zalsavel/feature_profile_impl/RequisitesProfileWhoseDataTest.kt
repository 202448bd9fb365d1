/*
 * Robolectric tests that run the whole MainActivity against a stub server to check whose data the
 * profile and payout screens show. The cases are a second driver signed in after the first logged
 * out, a switch to another company, and an activity rebuilt from saved state with new view models.
 * openSignedIn builds the activity past the PIN; open and tap move through the tabs' inner graph;
 * signInAs walks the sign-in screens. Every wait goes through waitFor, which pumps the main
 * looper. seed resets the store lists each test and marks agreements signed, so a test must clear
 * one to see terms.
 */
package ru.zalsavel.feature_profile_impl

import android.content.Intent
import android.os.Bundle
import android.os.Looper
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
import data.CompanyPrefs
import main.startup.innerNavController
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import ru.zalsavel.MainActivity
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment
import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.TalsaRixFragment
import requisite.form.BankAccountFormState
import requisite.form.BankCardByPhoneFormState
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.feature_requisites_impl.presentation.requisiteinfo.RequisiteInfoFragment
import ru.zalsavel.features.main.presentation.MainFragment
import ru.zalsavel.feature_terms_impl.terms.presentation.company.CompanyTermsFragment
import ru.zalsavel.feature_agreement_impl.presentation.NorlaRoFragment
import stubs.server.Store
import stubs.server.WalletServer
import taxi.protaxi.R
import java.time.Duration

/**
 * Whose data the profile and payout-details screens show: a second driver signed in after the first logged out
 * (same process, same storage), a company switch, and the activity restored after its process was killed.
 * Driver 301 (+7 900 111-22-33, token access-1) works first; driver 302 (+7 900 444-55-66) signs in after.
 */
@RunWith(RobolectricTestRunner::class)
class RequisitesProfileWhoseDataTest {
    companion object {
        /**
         * Shared by all tests; seed resets its lists before each one instead of restarting it.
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
    /**
     * Replaced by restoreInNewProcess. Every helper reads it again, so they always act on the
     * newest activity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Teardown closures, run after each test in closeScreens.
     */
    private val opened = mutableListOf<() -> Unit>()

    @Before
    fun seed() {
        // A fresh seeded store is read once, and each listed list is replaced from it so edits by
        // earlier tests do not carry over.
        val seeded = Store.seeded()
        listOf("profiles", "requisites", "companies", "agreements", "drivers").forEach {
            server.store.list(it).apply { clear(); addAll(seeded.list(it)) }
        }
        // Sessions are cleared to the first driver's only; signInAs later relies on the server
        // adding the second driver's.
        server.store.list("sessions").apply { clear(); add(mutableMapOf("phone" to "+7 900 111-22-33", "access_token" to "access-1")) }
        // Every seeded agreement gets a signing time, so choosing a company goes straight through
        // unless a test clears one.
        server.store.list("agreements").forEach { it["signed_at"] = "2024-03-01T10:05:00Z" }
    }

    /**
     * Runs teardowns newest first, each inside runCatching, so one that throws does not stop the
     * rest.
     */
    @After
    fun closeScreens() = opened.reversed().forEach { runCatching(it) }

    // --- the app

    private fun waitFor(done: () -> Boolean): Boolean {
        // Polls done for up to 20 seconds of wall time, advancing the looper 20 ms and sleeping 20
        // ms per round so server replies can land. An exception thrown by done counts as false. It
        // returns the result of one last check after a final idle.
        val end = System.currentTimeMillis() + 20_000
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return runCatching(done).getOrDefault(false)
    }

    /**
     * Throws while the activity has no nav controller or destination yet, which waitFor counts as
     * false.
     */
    private fun activityNav(): NavController = controller.get().navController!!

    /**
     * The outer nav host's primary navigation fragment, which is auth, OTP, PIN, companies or the
     * tabs, depending on progress.
     */
    private fun activityScreen(): Fragment =
        controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Throws a ClassCastException while the primary screen is not the tabs.
     */
    private fun main(): MainFragment = activityScreen() as MainFragment

    private fun inner(): NavController = innerNavController(main())

    /**
     * The last child of the tabs' inner nav host is taken as the screen on top.
     */
    private fun shown(): Fragment = (main().childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment)
        .childFragmentManager.fragments.last()

    /**
     * Depth-first over the whole tree, root first, including hidden views.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Keeps only TextViews that are shown. It gives an empty list while the fragment has no view.
     */
    private fun texts(fragment: Fragment = shown()): List<String> =
        fragment.view?.let { views(it) }.orEmpty().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun settle() {
        val end = System.currentTimeMillis() + 1_000
        waitFor { System.currentTimeMillis() > end }
    }

    /** Driver 301 signed in at company 11, past the PIN, at the tabs. */
    private fun openSignedIn() {
        // Token and company are written before the activity is built, so its first requests go out
        // as driver 301 at company 11.
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 11L
        PinValidator(app).createPin("1234", true)
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // The closure reads the controller property when it runs, so it destroys whichever
        // activity is current at teardown.
        opened += { controller.pause().stop().destroy() }
        // With a PIN stored, the app is expected to open at PIN entry, which the next line skips
        // past.
        check(waitFor { activityNav().currentDestination!!.id == R.id.pinInputFragment })
        activityNav().navigate(R.id.action_pinInputFragment_to_mainFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The tabs first sit at a loading destination; later navigation waits until they leave it.
        check(waitFor { inner().currentDestination!!.id != R.id.loadingFragment }) { "tabs not shown" }
    }

    /**
     * By default passes the request key more, the one the More tab's screens receive.
     */
    private fun open(destination: Int, args: Bundle? = bundleOf("requestKey" to "more")) {
        inner().navigate(destination, args)
        settle()
    }

    /** Taps the list row (or else the clickable view) of the shown screen that shows [text]. */
    private fun tap(text: String) {
        // Waits for the text to show, then fails with the screen's visible texts if it never does.
        check(waitFor { text in texts() }) { "no '$text': ${texts()}" }
        val view = views(shown().requireView()).filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }
        // The TextView and all its ancestors up to the root. The click goes to the ancestor
        // directly inside a RecyclerView, the list row, and otherwise to the nearest clickable
        // one.
        val chain = generateSequence<View>(view) { it.parent as? View }.toList()
        (chain.firstOrNull { it.parent is RecyclerView } ?: chain.first { it.isClickable }).performClick()
        settle()
    }

    /** The agreement signing form shows its rows (its list laid out whole: the date row comes once the profile is in) for [company]. */
    private fun signingShown(company: Long): Boolean = (shown() as NorlaRoFragment).let { form ->
        val list = form.binding.list
        // Measures and lays out the list at exactly 1080 by 6000 pixels so its rows are bound
        // without a real window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        // The form's view model must hold the given company, and the date picker row must be among
        // the laid-out views. The cast of shown() throws on another screen, which waitFor counts
        // as false.
        form.getViewModel().company.id == company && views(list).any { it.id == R.id.view_date_picker }
    }

    /**
     * The view with that id in the outer screen's view, or a null pointer exception if it is
     * missing.
     */
    private fun <T : View> activityView(id: Int): T = activityScreen().requireView().findViewById<T>(id)!!

    /** Signs in through the app's own screens: phone, the code the server sent, a new PIN, the first company. */
    private fun signInAs(phone: String) {
        check(waitFor { activityNav().currentDestination!!.id == R.id.authFragment && activityScreen().view != null })
        // Extra looper time after the auth screen appears, before its phone field is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activityView<EditText>(R.id.et_phone_number_input).setText(phone)
        val next = activityView<View>(R.id.btn_auth_continue)
        // The continue button is pressed only once it turns enabled for the typed phone.
        check(waitFor { next.isEnabled })
        next.performClick()
        check(waitFor { activityNav().currentDestination!!.id == R.id.otpConfirmationFragment && activityScreen().view != null })
        // Keeps only the digits, so a phone typed with a plus, spaces and dashes matches the form
        // the outbox stores. The last entry for that phone gives the newest code.
        val digits = phone.filter { it.isDigit() }
        val code = server.store.list("sms_outbox").last { it["phone"] == digits }["code"] as String
        // Typing the code alone moves the app on; the next wait expects the PIN creation screen.
        activityView<EditText>(R.id.tiet_otp_confirmation_code).setText(code)
        check(waitFor { activityNav().currentDestination!!.id == R.id.pinCreateFragment && activityScreen().view != null })
        // The first round enters the new PIN and the second confirms it. The keys are the
        // single-digit TextViews inside the PIN keypad.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val keys = views(activityView(R.id.pk_pin)).filterIsInstance<TextView>().filter { it.text.length == 1 && it.text[0].isDigit() }
            "1234".forEach { d -> keys.first { it.text.toString() == d.toString() }.performClick() }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // After the PIN, the app shows either the company list or the tabs. The failure message
        // names the destination, its texts and the server's last eight requests.
        check(waitFor { activityNav().currentDestination!!.id in setOf(R.id.companiesFragment, R.id.mainFragment) }) {
            "after the PIN: ${app.resources.getResourceEntryName(activityNav().currentDestination!!.id)} ${texts(activityScreen())} ${server.requests.takeLast(8)}"
        }
        // When the company list shows, the first company's row is chosen.
        if (activityNav().currentDestination!!.id == R.id.companiesFragment) {
            val list = activityView<RecyclerView>(R.id.rv_recyclerview)
            check(waitFor { list.childCount > 0 })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            list.getChildAt(0).performClick()
        }
        // Sign-in ends only when the outer graph is at the tabs and the inner one has left
        // loading.
        check(waitFor { activityNav().currentDestination!!.id == R.id.mainFragment && inner().currentDestination!!.id != R.id.loadingFragment }) {
            "not in: ${app.resources.getResourceEntryName(activityNav().currentDestination!!.id)}"
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    // --- another driver

    @Test
    fun aDriverSignedInAfterAnotherLoggedOutSeesOnlyTheirOwnProfileRequisitesAndForm() {
        // Both drivers are self-employed, so the bank account form fills its purpose of payment from the profile.
        server.store.find("profiles", 301)!!.apply { put("legal_form_id", 2); put("inn", "772012345678") }
        // The second driver is unrestricted and profile 302 needs no document confirmation, the
        // state in which this test expects their sign-in to reach the tabs.
        server.store.list("drivers").first { it["phone"] == "+7 900 444-55-66" }["restricted"] = false
        server.store.find("profiles", 302)!!["need_confirm_documents"] = false
        openSignedIn()
        open(R.id.action_more_to_profile)
        assertTrue(waitFor { shown() is ProfileFragment && "+7 900 111-22-33" in texts() })
        open(R.id.action_more_to_requisites)
        assertTrue(waitFor { shown() is RequisitesFragment && "Зарплатная карта" in texts() })
        // Pops the requisites list to return to the profile, whose last row holds the logout.
        inner().popBackStack()
        assertTrue(waitFor { shown() is ProfileFragment && "+7 900 111-22-33" in texts() })
        // The logout row is the list's last.
        views(shown().requireView()).filterIsInstance<RecyclerView>().first().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        // Logging out must bring the outer graph back to the auth screen.
        tap("Выйти")
        assertTrue(waitFor { activityNav().currentDestination!!.id == R.id.authFragment })

        // The second driver's payout details on the server.
        server.store.list("requisites").apply {
            // The server now holds only entry 601, copied from the first seeded one and renamed.
            // The second driver must see it and none of the first driver's.
            clear()
            add(Store.seeded().list("requisites").first().toMutableMap().apply { put("id", 601); put("display_name", "Карта Анны") })
        }
        // Signs in through the real screens, so only data cleared on logout can be left over.
        signInAs("+7 900 444-55-66")

        open(R.id.action_more_to_profile)
        assertTrue(waitFor { shown() is ProfileFragment && "+7 900 444-55-66" in texts() })
        // The first driver's phone must be gone from the profile, not only the new one present.
        assertFalse(texts().toString(), "+7 900 111-22-33" in texts())
        open(R.id.action_more_to_requisites)
        assertTrue(waitFor { shown() is RequisitesFragment && "Карта Анны" in texts() })
        assertFalse(texts().toString(), "Зарплатная карта" in texts())
        open(R.id.requisite_creation_graph, bundleOf("requestKey" to "REQUISITES_REQUISITE_CREATION_REQUEST_KEY", "requisiteType" to RequisiteType.BANK_ACCOUNT))
        // Read from the form's view model state rather than the screen, so the value is checked
        // before any view shows it.
        fun purpose() = ((shown() as TalsaRixFragment).viewModel.formState as BankAccountFormState).purposeOfPayment.value
        assertTrue(waitFor { purpose().startsWith("Оплата за услуги") })
        // The purpose must be built from profile 302's full name and TIN, not from driver 301's.
        assertEquals("Оплата за услуги для Смирнова Анна Олеговна, ИНН 500100732259", purpose())
    }

    // --- another company

    @Test
    fun aCompanyChosenFromTheMoreTabOpensItsTermsAndThenServesTheProfileAndRequisitesAnew() {
        openSignedIn()
        open(R.id.action_more_to_requisites)
        assertTrue(waitFor { shown() is RequisitesFragment && "Зарплатная карта" in texts() })
        // Returns to the tabs before the companies screen is opened.
        inner().popBackStack()
        settle()

        // The other company has an unsigned agreement: its terms come first, then its signing form.
        server.store.find("agreements", 72)!!["signed_at"] = null
        // With agreement 72 cleared just above, the other company shows its terms first.
        open(R.id.action_more_to_companies)
        tap("Курьер Плюс")
        assertTrue(waitFor { shown() is CompanyTermsFragment && "Согласие на уплату налогов" in texts() })
        tap("Принять")
        assertTrue(waitFor { shown() is NorlaRoFragment })
        // The signing form must be for company 12, the one tapped.
        assertTrue(waitFor { signingShown(12L) })
        // Pops back to the company list, leaving it on top, so the same company can be tapped
        // again.
        inner().popBackStack(R.id.companiesFragment, false)
        settle()

        // Signed elsewhere meanwhile: the company is chosen at once, and the screens ask the server again.
        server.store.find("agreements", 72)!!["signed_at"] = "2026-12-16T10:00:00Z"
        // Request counts are taken before the switch, so each screen below must issue exactly one
        // more GET for the new company.
        val profiles = server.requests.count { it.startsWith("GET /wallet/profile") }
        val requisites = server.requests.count { it.startsWith("GET /wallet/requisites") }
        tap("Курьер Плюс")
        assertTrue(waitFor { CompanyPrefs(app).selectedCompanyId == 12L })
        // The switch must have asked the server for the wallet with company 12 and the agreement
        // flag.
        assertTrue("GET /wallet?company_id=12&is_show_agreement=1" in server.requests)
        settle()
        open(R.id.action_more_to_profile)
        assertTrue(waitFor { shown() is ProfileFragment && "+7 900 111-22-33" in texts() })
        // One new profile request means the profile was loaded again after the switch rather than
        // shown from a cache.
        assertEquals(profiles + 1, server.requests.count { it.startsWith("GET /wallet/profile") })
        open(R.id.action_more_to_requisites)
        assertTrue(waitFor { shown() is RequisitesFragment && "Зарплатная карта" in texts() })
        assertEquals(requisites + 1, server.requests.count { it.startsWith("GET /wallet/requisites") })
    }

    // --- restored after the process was killed

    /** The activity's state saved, the activity and its view models gone, a new activity built from the state. */
    private fun restoreInNewProcess() {
        // State is saved between stop and destroy, as the system does before killing a process.
        // The new activity is built from that Bundle, so its fragments and back stack come back
        // while its ViewModelStore starts empty.
        val saved = Bundle()
        controller.pause().stop().saveInstanceState(saved).destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup(saved)
        // Gives the restored activity a second of looper time to rebuild its screens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun screensRestoredWithoutTheirViewModelsReadTheirArgumentsAgainAndLoad() {
        openSignedIn()
        open(R.id.action_more_to_requisites)
        tap("Зарплатная карта")
        // The details sheet shows the account number, the value checked again after restore.
        assertTrue(waitFor { shown() is RequisiteInfoFragment && "40817810099910004312" in texts() })
        restoreInNewProcess()
        // After restore, the sheet must load its data again from its arguments, bank name
        // included.
        assertTrue(waitFor { shown() is RequisiteInfoFragment && "40817810099910004312" in texts() && "ПАО Сбербанк" in texts() })

        inner().popBackStack(R.id.requisitesFragment, false)
        assertTrue(waitFor { shown() is RequisitesFragment && "Зарплатная карта" in texts() })
        restoreInNewProcess()
        assertTrue(waitFor { shown() is RequisitesFragment && "Зарплатная карта" in texts() })

        open(R.id.requisite_creation_graph, bundleOf("requestKey" to "REQUISITES_REQUISITE_CREATION_REQUEST_KEY", "requisiteType" to RequisiteType.BANK_CARD_BY_PHONE))
        assertTrue(waitFor { (shown() as TalsaRixFragment).viewModel.formState is BankCardByPhoneFormState })
        val form = (shown() as TalsaRixFragment).viewModel
        restoreInNewProcess()
        // A different view model instance proves nothing was carried over in memory. The
        // card-by-phone state must then come from the restored arguments.
        assertTrue(waitFor { shown() is TalsaRixFragment && (shown() as TalsaRixFragment).viewModel !== form })
        assertTrue((shown() as TalsaRixFragment).viewModel.formState is BankCardByPhoneFormState)

        open(R.id.action_more_to_profile)
        assertTrue(waitFor { shown() is ProfileFragment && "+7 900 111-22-33" in texts() })
        restoreInNewProcess()
        assertTrue(waitFor { shown() is ProfileFragment && "+7 900 111-22-33" in texts() })

        // Clearing agreement 72's signature makes the company tap stop at its terms, which are
        // then restored.
        server.store.find("agreements", 72)!!["signed_at"] = null
        open(R.id.action_more_to_companies)
        tap("Курьер Плюс")
        assertTrue(waitFor { shown() is CompanyTermsFragment && "Согласие на уплату налогов" in texts() })
        restoreInNewProcess()
        assertTrue(waitFor { shown() is CompanyTermsFragment && "Согласие на уплату налогов" in texts() })
        tap("Принять")
        // Accepting on the restored terms must still open the signing form for company 12.
        assertTrue(waitFor { signingShown(12L) })
        restoreInNewProcess()
        // The restored signing form must reload company 12 and lay out its date row again.
        assertTrue(waitFor { signingShown(12L) })
    }
}
