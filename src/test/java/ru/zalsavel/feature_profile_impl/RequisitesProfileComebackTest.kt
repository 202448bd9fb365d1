/*
 * Robolectric tests that move the profile, payout-details, company-choice and tax screens forward
 * and back, or recreate the hosting activity, then check that row counts, view models, typed text
 * and one-shot results hold. Two harnesses share the class. GraphScreens instances from screens()
 * navigate inside one graph. A full MainActivity is built by openInApp and recreated by
 * recreate(), with waitFor and settle polling it. One stub WalletServer runs for the whole class.
 * signIn reseeds its profiles and requisites before each test and writes the matching token and
 * company id, and the cleanups gathered in opened run after each test.
 */
package ru.zalsavel.feature_profile_impl

import testing.StartedActivities
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import main.startup.innerNavController
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
import ru.zalsavel.feature_profile_impl.email.EmailEditingFragment
import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment
import ru.zalsavel.feature_profile_impl.tin.TinEditingFragment
import ru.zalsavel.feature_requisites_impl.presentation.requisiteinfo.RequisiteInfoFragment
import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.TalsaRixFragment
import ru.zalsavel.features.main.presentation.MainFragment
import ru.zalsavel.feature_companies_impl.companies.presentation.CompaniesFragment
import ru.zalsavel.feature_terms_impl.terms.presentation.company.CompanyTermsFragment
import ru.zalsavel.feature_agreement_impl.presentation.NorlaRoFragment
import android.text.InputType
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import org.robolectric.shadows.ShadowSystemClock
import java.time.LocalDate
import java.time.ZoneOffset
import ru.zalsavel.features.selfemploymentconfirmation.presentation.TalbeNexFragment
import ru.zalsavel.features.taxpermission.presentation.TaxPermissionFragment
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowToast
import stubs.server.Store
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens
import java.time.Duration

/**
 * The profile and payout-details screens beyond their first showing: come back to from the screens they open,
 * and with the activity recreated as a configuration change does (driver 301, seeded requisites 501 and 502).
 */
@RunWith(RobolectricTestRunner::class)
class RequisitesProfileComebackTest {
    /**
     * Closes every activity that the testing helpers started, so the next test starts with no
     * screens left over.
     */
    @After
    fun closeApps() = StartedActivities.closeAll()

    companion object {
        // Shared by every test in the class. It is not restarted between tests; signIn and some
        // tests reset lists in its store instead.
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
     * Teardown actions. Each one is added when a harness or activity is created, and all of them
     * run after the test in closeScreens.
     */
    private val opened = mutableListOf<() -> Unit>()

    @Before
    fun signIn() {
        // This token is the one carried by the session row added below, which pairs the app's
        // requests with that phone.
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 11L
        // Sessions are only appended, so each test adds one more identical row to the shared
        // store.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        // Profiles and requisites are replaced with fresh seeded copies, so a saved e-mail or TIN
        // from an earlier test does not leak into this one.
        server.store.list("profiles").apply { clear(); addAll(Store.seeded().list("profiles")) }
        server.store.list("requisites").apply { clear(); addAll(Store.seeded().list("requisites")) }
    }

    /**
     * Runs each registered teardown in registration order, closing both GraphScreens harnesses and
     * built activities.
     */
    @After
    fun closeScreens() = opened.forEach { it() }

    /**
     * Each call builds a new harness over the inner graph and registers its close at the same
     * moment, so no harness outlives its test.
     */
    private fun screens(): GraphScreens = GraphScreens(R.xml.nav_main_inner).also { s -> opened += { s.close() } }

    /** System back: a sheet's own dialog takes it while the sheet is up. */
    private fun GraphScreens.back() {
        ((screen as? androidx.fragment.app.DialogFragment)?.dialog as? androidx.activity.ComponentDialog)?.onBackPressedDispatcher?.onBackPressed()
            ?: activity.onBackPressedDispatcher.onBackPressed()
        // Lets the pop finish and the previous screen restore its view before the caller asserts
        // on it.
        settle()
    }

    /**
     * Reads the adapter's item count, which includes rows not yet bound, from the list with id
     * recycler_view. If that list or its adapter is missing, it falls back to the first
     * RecyclerView in the screen's tree. Callers compare the count before and after a return.
     */
    private fun GraphScreens.rows(): Int = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount
        ?: views(screen.requireView()).filterIsInstance<RecyclerView>().first().adapter!!.itemCount

    @Test
    fun theProfileShowsItsRowsAgainAfterItsEditingScreensAndTakesASavedEmailOnce() {
        val screens = screens()
        screens.navigate(R.id.action_more_to_profile, bundleOf("requestKey" to "more"))
        // On failure, the message lists the visible texts, which shows what the screen held
        // instead.
        check(screens.shows("+7 900 111-22-33")) { screens.texts().toString() }
        // This baseline is taken once the profile shows its data. A return that appended rows
        // again would break the equalities below.
        val rows = screens.rows()

        screens.tap("ИНН")
        assertTrue(screens.screen is TinEditingFragment)
        screens.back()
        assertTrue(screens.screen is ProfileFragment)
        assertTrue(screens.shows("+7 900 111-22-33"))
        assertEquals(rows, screens.rows())

        screens.tap("Электронная почта")
        assertTrue(screens.screen is EmailEditingFragment)
        // The first visit is left by the toolbar without saving. Opening the form again checks
        // that the profile still reacts to a tap after such a return.
        screens.toolbarBack()
        screens.tap("Электронная почта")
        screens.screen.requireView().findViewById<EditText>(R.id.et_email_editing)!!.setText("ivan@example.ru")
        screens.screen.requireView().findViewById<View>(R.id.btn_email_editing_save)!!.performClick()

        // Saving pops back asynchronously, so this polls until the profile is on top again.
        assertTrue(screens.settle { screens.screen is ProfileFragment })
        assertTrue(screens.shows("ivan@example.ru"))
        // An unchanged count after the save shows the new address replaced the row's value rather
        // than adding a row.
        assertEquals(rows, screens.rows())
    }

    @Test
    fun theRequisitesListComesBackFromItsSheetAndFormWithItsRowsAndLiveButtons() {
        val screens = screens()
        screens.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        assertTrue(screens.shows("Зарплатная карта"))
        val rows = screens.rows()

        screens.tap("Зарплатная карта")
        assertTrue(screens.screen is RequisiteInfoFragment)
        screens.back()
        assertTrue(screens.screen is RequisitesFragment)
        assertTrue(screens.shows("Зарплатная карта"))
        assertEquals(rows, screens.rows())

        // Two rounds catch an add button or listener that works only on the first return.
        repeat(2) {
            val add = screens.screen.requireView().findViewById<View>(R.id.fab_requisites)!!
            // The add button may still be hidden right after the return, so this waits until it is
            // shown before clicking it.
            check(screens.settle { add.isShown }) { screens.texts().toString() }
            add.performClick()
            // The add button opens a choice of requisite types; picking the bank account leads to
            // its creation form.
            screens.tap("Банковский счёт")
            assertTrue(screens.settle { screens.screen is TalsaRixFragment })
            screens.toolbarBack()
            assertTrue(screens.screen is RequisitesFragment)
            assertTrue(screens.shows("Зарплатная карта"))
            assertEquals(rows, screens.rows())
        }
    }

    // --- the activity recreated with a screen up

    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Polls done for up to 20 seconds of wall time. Each round advances the main looper by 20 ms
     * and sleeps 20 ms of real time, so replies from the server's thread can arrive. An exception
     * thrown by done counts as false. For example, a condition that becomes true on the third
     * round returns after about 60 ms. On timeout, the last check returns false rather than
     * throwing.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Runs any main-thread work still queued before the final check, so a result posted in the
        // last round is seen.
        shadowOf(Looper.getMainLooper()).idle()
        return runCatching(done).getOrDefault(false)
    }

    /**
     * Casts the outer nav host's primary navigation fragment to MainFragment. This throws while
     * another screen is primary, which waitFor counts as not yet.
     */
    private fun main(): MainFragment = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as MainFragment

    /**
     * The last fragment of the tabs' inner nav host is taken as the screen on top.
     */
    private fun shown(): Fragment = (main().childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment)
        .childFragmentManager.fragments.last()

    /**
     * Gives an empty list while the shown fragment has no view yet, so callers polling for a text
     * simply keep waiting.
     */
    private fun texts(): List<String> {
        val root = shown().view ?: return emptyList()
        fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
    }

    /** The app signed in, at the tabs, then at [destination] of the tabs' graph. */
    private fun openInApp(destination: Int, args: android.os.Bundle? = null) {
        // With a PIN already stored, the app starts at PIN entry, which the steps below expect.
        PinValidator(app).createPin("1234", true)
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // Registered as a closure, so it destroys whatever controller the property holds when
        // teardown runs, including one made by recreate.
        opened += { controller.pause().stop().destroy() }
        check(waitFor { controller.get().navController!!.currentDestination!!.id == R.id.pinInputFragment })
        // Goes straight to the tabs, skipping PIN entry.
        controller.get().navController!!.navigate(R.id.action_pinInputFragment_to_mainFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The tabs' inner graph first sits at its loading destination, so navigation waits until
        // it has moved on.
        check(waitFor { innerNavController(main()).currentDestination!!.id != R.id.loadingFragment }) { "tabs not shown" }
        innerNavController(main()).navigate(destination, args)
        settle()
    }

    /**
     * The condition turns true only after one second of wall time, so this pumps the looper for
     * about that long and then idles it once more.
     */
    private fun settle() {
        val end = System.currentTimeMillis() + 1_000
        waitFor { System.currentTimeMillis() > end }
    }

    /**
     * ActivityController.recreate rebuilds the activity as a configuration change does, keeping
     * its ViewModelStore, which the assertSame checks below rely on.
     */
    private fun recreate() {
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
    }

    @Test
    fun theProfileAndTheRequisitesKeepTheirDataAndViewModelWhenRecreated() {
        openInApp(R.id.action_more_to_profile, bundleOf("requestKey" to "more"))
        assertTrue(waitFor { shown() is ProfileFragment && "+7 900 111-22-33" in texts() })
        // The profile's view model instance is taken before recreation, to be compared by identity
        // afterwards.
        val profileModel = (shown() as ProfileFragment).getViewModel()
        recreate()
        // The failure message reads each part inside runCatching, so building the message cannot
        // throw over the original failure.
        check(waitFor { shown() is ProfileFragment && "+7 900 111-22-33" in texts() }) {
            "${controller.get().navController?.currentDestination} ${runCatching { innerNavController(main()).currentDestination }} ${runCatching { shown() }} ${runCatching { texts() }}"
        }
        assertSame(profileModel, (shown() as ProfileFragment).getViewModel())

        // main() is resolved again on each call, so this navigates the recreated activity's inner
        // graph, not the destroyed one's.
        innerNavController(main()).navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        assertTrue(waitFor { shown() is RequisitesFragment && "Зарплатная карта" in texts() })
        val requisitesModel = (shown() as RequisitesFragment).viewModel
        recreate()
        assertTrue(waitFor { shown() is RequisitesFragment && "Зарплатная карта" in texts() })
        assertSame(requisitesModel, (shown() as RequisitesFragment).viewModel)
    }

    @Test
    fun theFormAndTheTaxScreensKeepWhatTheyShowWhenRecreatedAndSayTheirMessageOnce() {
        // Enters the creation graph directly with a bank account type. The argument checked after
        // recreation must still hold that type.
        openInApp(R.id.requisite_creation_graph, bundleOf("requestKey" to "REQUISITES_REQUISITE_CREATION_REQUEST_KEY", "requisiteType" to RequisiteType.BANK_ACCOUNT))
        // Returns null until the form's list has bound the row tagged account_number.
        fun account() = (shown().view?.findViewById<RecyclerView>(R.id.recycler))?.findViewWithTag<TextInputLayout>("account_number")?.editText
        check(waitFor { shown() is TalsaRixFragment && account() != null }) { texts().toString() }
        // Typed before recreation; the same text must show after it, under the same view model
        // instance.
        account()!!.setText("40817810500000001234")
        settle()
        val formModel = (shown() as TalsaRixFragment).viewModel
        recreate()
        assertTrue(waitFor { shown() is TalsaRixFragment && account()?.text?.toString() == "40817810500000001234" })
        assertSame(formModel, (shown() as TalsaRixFragment).viewModel)
        assertEquals(RequisiteType.BANK_ACCOUNT, shown().requireArguments().get("requisiteType"))

        innerNavController(main()).navigate(R.id.taxPermissionFragment, bundleOf("requestKey" to "more"))
        assertTrue(waitFor { shown() is TaxPermissionFragment && "Разрешите компании платить налоги за вас" in texts() })
        // Cleared so the toast checked next can only come from this click.
        ShadowToast.reset()
        shown().requireView().findViewById<View>(R.id.btn_done)!!.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Разрешение ещё не выдано" })
        // Cleared again before recreation. A toast found after it would mean the message was shown
        // a second time.
        ShadowToast.reset()
        recreate()
        assertTrue(waitFor { shown() is TaxPermissionFragment && "Разрешите компании платить налоги за вас" in texts() })
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        innerNavController(main()).navigate(R.id.talbeNexFragment, bundleOf("requestKey" to "more"))
        // The action button is read each time because recreation replaces the view.
        fun action() = shown().view?.findViewById<ru.zalsavel.core.view.FilledProgressButton>(R.id.btn_action)
        // Waits until the button is enabled and has a title, which marks the screen as loaded,
        // before recording that title.
        assertTrue(waitFor { shown() is TalbeNexFragment && action()!!.isEnabled && !action()!!.text.isNullOrEmpty() })
        val actionTitle = action()!!.text.toString()
        recreate()
        assertTrue(waitFor { shown() is TalbeNexFragment && action()?.text?.toString() == actionTitle })
    }

    @Test
    fun theCompanyChoiceComesBackFromItsTermsAndTheSignedAgreementCompletesTheChoiceOnce() {
        // Companies and agreements are reseeded only here, since this is the only test in the
        // class that reads them.
        server.store.list("companies").apply { clear(); addAll(Store.seeded().list("companies")) }
        server.store.list("agreements").apply { clear(); addAll(Store.seeded().list("agreements")) }
        // A harness over the work graph that starts at the company list with the start-up result
        // key and shouldClose set.
        val screens = GraphScreens(R.xml.nav_work_main, R.id.companiesFragment, bundleOf("requestKey" to "pinInputCompaniesRequestKey", "shouldClose" to true))
            .also { s -> opened += { s.close() } }
        val chosen = mutableListOf<android.os.Bundle>()
        // Collects every result sent under the key. The count checked at the end shows the choice
        // completed exactly once.
        screens.results.setFragmentResultListener("pinInputCompaniesRequestKey", screens.activity) { _, result -> chosen += result }
        // Two trips into the terms and back by the toolbar; each time the list must still show the
        // other company.
        repeat(2) {
            screens.tap("Такси Север")
            assertTrue(screens.settle { screens.screen is CompanyTermsFragment })
            screens.toolbarBack()
            assertTrue(screens.settle { screens.screen is CompaniesFragment })
            assertTrue(screens.shows("Курьер Плюс"))
        }
        screens.tap("Такси Север")
        assertTrue(screens.settle { screens.screen is CompanyTermsFragment })
        // Accepting the terms leads to the agreement signing form.
        screens.tap("Принять")
        assertTrue(screens.settle { screens.screen is NorlaRoFragment })

        val signing = screens.screen as NorlaRoFragment
        val list = signing.requireView().findViewById<RecyclerView>(R.id.list)!!
        // Measures and lays out the list at exactly 1080 by 6000 pixels, so the RecyclerView binds
        // every row that fits, not just those in its current viewport. It then returns the
        // attached children.
        fun rows(): List<View> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        fun dateRow() = rows().firstOrNull { it.findViewById<View>(R.id.view_date_picker) != null }
        // The date row may arrive after the form's first layout. The message dumps the item count,
        // messages, texts and any dialog's texts.
        check(screens.settle { dateRow() != null }) { "${list.adapter?.itemCount} ${list.isShown} ${screens.messages()} ${screens.texts()} ${org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { screens.views(it.window!!.decorView).filterIsInstance<TextView>().map { t -> t.text } }}" }
        // Only enabled inputs are filled. The numeric one is picked by its exact input type, and
        // the e-mail one by testing its variation bit, because inputType combines class and
        // variation flags.
        val inputs = rows().mapNotNull { it.findViewById<EditText>(R.id.et_agreement_signing_input) }.filter { it.isEnabled }
        inputs.first { it.inputType == InputType.TYPE_CLASS_NUMBER }.setText("4510123456")
        inputs.first { it.inputType and InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS != 0 }.setText("ivan@example.ru")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        dateRow()!!.findViewById<View>(R.id.view_date_picker)!!.performClick()
        // The date picker is added as a child fragment of the form, so it is looked up there and
        // expected to be the only one.
        screens.settle { signing.childFragmentManager.fragments.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val picker = signing.childFragmentManager.fragments.single() as MaterialDatePicker<Long>
        // The day is set through the picker's private dateSelector field, read by reflection, as
        // UTC midnight in epoch milliseconds. It is then confirmed by the dialog's confirm button.
        @Suppress("UNCHECKED_CAST")
        (MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<Long>)
            .select(LocalDate.of(2020, 5, 14).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        signing.binding.receiptSwitch.isChecked = true
        // The sign button turns enabled only after the filled fields, the date and the receipt
        // switch are in, so this waits for it.
        check(screens.settle { signing.binding.btnNorlaRo.isEnabled }) { screens.texts().toString() }
        signing.binding.btnNorlaRo.performClick()

        check(screens.settle { chosen.isNotEmpty() }) { "${screens.screen} ${screens.texts()}" }
        // Settles once more after the first result, so a second delivery would be caught by the
        // size check.
        screens.settle()
        assertEquals(1, chosen.size)
        // Agreement 72 in the server's store must now carry a signing time.
        assertTrue(server.store.find("agreements", 72)!!["signed_at"] != null)
        // Kept for the next start: a new reader of the same preferences finds the chosen company.
        assertEquals(11L, CompanyPrefs(app).company?.id)
    }

    @Test
    fun aTinSavedAgainAfterTheServerRefusedItIsSavedOnce() {
        val screens = screens()
        screens.navigate(R.id.action_more_to_profile, bundleOf("requestKey" to "more"))
        screens.tap("ИНН")
        val input = screens.screen.requireView().findViewById<EditText>(R.id.et_tin_editing_Input)!!
        val field = screens.screen.requireView().findViewById<TextInputLayout>(R.id.til_tin_editing)!!
        input.setText("12345")
        screens.screen.requireView().findViewById<View>(R.id.btn_tin_editing_save)!!.performClick()
        // A five-digit TIN must leave this error on the field and keep the editing screen open.
        assertTrue(screens.settle { field.error?.toString() == "ИНН — 12 цифр" })

        input.setText("500100732259")
        screens.screen.requireView().findViewById<View>(R.id.btn_tin_editing_save)!!.performClick()
        assertTrue(screens.settle { screens.screen is ProfileFragment })
        assertTrue(screens.shows("500100732259"))
        // Counts back-stack entries at the profile destination. A retry after the error must pop
        // back to the profile rather than push another one.
        assertEquals(1, screens.navController.currentBackStack.value.count { it.destination.id == R.id.profileFragment })
    }
}
