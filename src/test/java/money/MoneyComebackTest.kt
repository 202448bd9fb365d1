/*
 * Drives real screens under Robolectric against one WalletServer shared by the whole class. open
 * hosts the tabs' graph in a new HiltHostActivity and navigates, and recreate and restore rebuild
 * that activity. The helpers at, shows and row poll the main looper through waitFor until the
 * expected destination or text appears. Each test notes counts, texts or view models before
 * leaving or rebuilding a screen and compares them afterwards. Every helper that reads activity
 * needs open to have run first; only the first test builds MainActivity itself, in app.
 */
package money

import app.replenishment.ReplenishmentResultHandler
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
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
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.zalsavel.MainActivity
import ru.zalsavel.app.WalletApp
import ru.zalsavel.component.amount_input.model.Amount
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.feature_acquiring_impl.presentation.AcquiringFragment
import ru.zalsavel.feature_applications_impl.presentation.list.ApplicationsFragment
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel
import ru.zalsavel.feature_balances_impl.presentation.details.BalanceDetailsFragment
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment
import ru.zalsavel.feature_taxes.presentation.TaxesFragment
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment
import ru.zalsavel.features.main.presentation.MainFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.HiltHostActivity
import withdrawalitems.WithdrawalConditionsItem
import java.math.BigDecimal
import java.time.Duration

/**
 * The money screens past their first showing: left for the screen they open and come back to (their view rebuilt
 * from the back stack), and the activity recreated with them up, as a configuration change does (the view models
 * kept) or as a new process does from the saved state. The screens are opened in the tabs' graph by its resource
 * id, which restores itself as the main screen's does, with their view models from the app's DI, over the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // every row in view
class MoneyComebackTest {

    /**
     * The server starts once per class and its store is shared by every test. Sessions added by
     * open accumulate, and any test that edits the store must put it back, as the acquiring test
     * does in finally.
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

    /**
     * app is set only by the test that starts from MainActivity; activity holds the host that open
     * or restore built.
     */
    private var app: ActivityController<MainActivity>? = null
    private var activity: ActivityController<HiltHostActivity>? = null

    @After
    fun tearDown() {
        // Both are nullable, so teardown works whichever of them a test used.
        app?.pause()?.stop()?.destroy()
        activity?.pause()?.stop()?.destroy()
    }

    /**
     * open made this host the primary navigation fragment; before open, activity!! throws.
     */
    private val host get() = activity!!.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment

    private fun nav(): NavController = host.navController

    /** The screen shown (an open sheet's, when one is). */
    private fun top(): Fragment = host.childFragmentManager.fragments.last()

    /** Opens [destination] of the tabs' graph with [args], signed in as the driver whose profile has an e-mail. */
    private fun open(destination: Int, args: Bundle = Bundle()) {
        // Each open adds a session for this driver, so with the class-wide store the list grows
        // with every call.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79004445566", "access_token" to "token-2")
        AuthorizationPrefs(ApplicationProvider.getApplicationContext<WalletApp>()).accessToken = "token-2"
        // A host left by an earlier open in the same test is destroyed before the new one is
        // built.
        activity?.pause()?.stop()?.destroy()
        activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup()
        // The tabs' graph is hosted directly by its resource id, with the token already stored, so
        // screens open without going through the sign-in flow.
        val graphHost = NavHostFragment.create(R.xml.nav_main_inner)
        // Making it primary lets host find it and lets back presses reach its navigation;
        // commitNow attaches it before navigate runs.
        activity!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, graphHost)
            .setPrimaryNavigationFragment(graphHost).commitNow()
        // A device has been up for a while: the screens' click throttles (500 ms from the clock's start) let the first tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        nav().navigate(destination, args)
    }

    /** A configuration change: the activity and its screens are made anew, their view models kept. */
    private fun recreate() {
        // ActivityController.recreate rebuilds the activity while keeping its view model store.
        // The looper then runs for a second so the rebuilt screens attach and draw.
        activity!!.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** A new process: the screens are made anew from the activity's saved state, their view models too. */
    private fun restore() {
        val saved = Bundle()
        // The old activity writes its state into saved before it is destroyed. The new one is set
        // up from that bundle, so its fragments, and their view models, are made again from it.
        activity!!.saveInstanceState(saved).pause().stop().destroy()
        activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup(saved)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Waits up to 20 seconds for the destination and then asserts it, with the current
     * destination's text as the failure message.
     */
    private fun at(destination: Int, controller: () -> NavController = ::nav) {
        waitFor { controller().currentDestination?.id == destination }
        assertEquals(controller().currentDestination.toString(), destination, controller().currentDestination!!.id)
    }

    /**
     * Flattens the view tree depth-first with each parent before its children, so later searches
     * find the first match in layout order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * For a dialog fragment the whole dialog window is searched from its decor view; any other
     * screen uses its own view.
     */
    private fun rootOf(screen: Fragment): View = (screen as? DialogFragment)?.dialog?.window?.decorView ?: screen.requireView()

    /**
     * Only TextViews that are shown count, so hidden views and views with a hidden parent are left
     * out.
     */
    private fun texts(screen: Fragment = top()): List<String> =
        views(rootOf(screen)).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Whether [screen] comes to show [text]. */
    private fun shows(text: String, screen: () -> Fragment = ::top): Boolean {
        // waitFor does not report whether the condition was met, so the texts are read once more
        // for the result.
        waitFor { texts(screen()).any { text in it } }
        return texts(screen()).any { text in it }
    }

    /** The list row (or the clickable view) that shows [text], once [screen] shows it. */
    private fun row(text: String, screen: () -> Fragment = ::top): View {
        // This needs an exact match on a shown TextView, whereas shows accepts the text anywhere
        // within a view's text.
        val find = { views(rootOf(screen())).firstOrNull { it is TextView && it.text.toString() == text && it.isShown } }
        waitFor { find() != null }
        // On failure the message lists every shown text of the screen.
        checkNotNull(find()) { "no '$text' on ${screen().javaClass.simpleName}: ${texts(screen())}" }
        val chain = generateSequence(find()!!) { it.parent as? View }.toList()
        // Walks up from the text. The first ancestor whose parent is a RecyclerView is the row;
        // outside a list it is the first clickable ancestor, and first throws if there is none.
        return chain.firstOrNull { it.parent is RecyclerView } ?: chain.first { it.isClickable }
    }

    /** Taps the balance card's Withdraw once it shows (the card comes with the balance's own load, which may end after its operations'). */
    private fun tapWithdraw(screen: Fragment) {
        // The button is looked up again on each poll, since the screen's view can be rebuilt while
        // the test waits.
        val button = { screen.requireView().findViewById<View>(R.id.btn_balance_card_withdraw) }
        waitFor { button()?.isShown == true }
        button()!!.performClick()
    }

    /**
     * Counts the adapter's items rather than the laid-out children.
     */
    private fun rows(screen: Fragment, list: Int): Int = screen.requireView().findViewById<RecyclerView>(list)!!.adapter!!.itemCount

    /**
     * The toolbar's arrow is taken to be its only ImageButton child; single throws if there are
     * none or several.
     */
    private fun tapToolbarArrow(toolbar: ViewGroup) =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()

    /** Runs the main looper until [done] or [seconds] have passed. */
    private fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        // Each round advances the looper 20 ms and also sleeps 20 ms of real time, so work off the
        // main thread, such as calls to the server, can finish between rounds.
        val end = System.currentTimeMillis() + seconds * 1000
        // runCatching treats an exception from done, such as a view not yet there, as not done.
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // A last idle runs whatever the final round posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the screens' loads (and a reload on the way) end: runs the looper for [seconds]. */
    private fun settle(seconds: Int = 2) = waitFor(seconds) { false }

    @Test
    fun theBalanceOpenedFromHomeShowsItsOperationsOnceOnComingBackFromItsWithdrawal() {
        // A token, a selected company and a pin are stored before MainActivity starts, and the
        // test then waits for the pin screen.
        val context = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(context).accessToken = "access-1"
        CompanyPrefs(context).selectedCompanyId = 12L
        PinValidator(context).createPin("1234", true)
        app = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        waitFor { app!!.get().navController!!.currentDestination!!.id == R.id.pinInputFragment }
        // The pin screen is passed by navigating to the main screen directly.
        app!!.get().navController!!.navigate(R.id.action_pinInputFragment_to_mainFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // These are lambdas, so each call finds the fragments current at that moment, which change
        // as screens are rebuilt.
        val main = { app!!.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as MainFragment }
        val tabs = { innerNavController(main()) }
        val shown = { (main().childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment).childFragmentManager.fragments.last() }
        at(R.id.homeFragment, tabs)
        // The home list may still swap its rows in when first tapped.
        val end = System.currentTimeMillis() + 20_000
        // Each round taps the row and waits up to 2 seconds, all within a 20-second deadline; if
        // it passes, at below fails.
        while (tabs().currentDestination?.id != R.id.balanceDetailsFragment && System.currentTimeMillis() < end) {
            row("Основной", shown).performClick()
            waitFor(2) { tabs().currentDestination?.id == R.id.balanceDetailsFragment }
        }
        at(R.id.balanceDetailsFragment, tabs)
        // Waiting for the operation row means the operations have loaded before they are counted.
        row("Вывод на карту", shown)
        // The card comes with the balance's own load, which may end after its operations': counted once both show.
        waitFor { shown().requireView().findViewById<View>(R.id.btn_balance_card_withdraw)?.isShown == true }
        val count = rows(shown(), R.id.rv_balance_details)

        tapWithdraw(shown())
        at(R.id.withdrawalFragment, tabs)
        app!!.get().onBackPressedDispatcher.onBackPressed()
        at(R.id.balanceDetailsFragment, tabs)
        row("Вывод на карту", shown)
        // settle gives any reload time to end, so a doubled list would show up in the count.
        settle()
        assertEquals(count, rows(shown(), R.id.rv_balance_details))
        tapToolbarArrow(shown().requireView().findViewById(R.id.tb_balance_details)!!)
        at(R.id.homeFragment, tabs)
    }

    @Test
    fun balanceDetailsKeepTheirRowsAndTapsAfterTheirSheetsTheWithdrawalAndARecreation() {
        // The screen gets the first balance's id and a request key as its arguments.
        open(R.id.balance_details, bundleOf("balanceId" to 1L, "requestKey" to "home"))
        at(R.id.balanceDetailsFragment)
        assertTrue(shows("Вывод на карту"))
        val first = top() as BalanceDetailsFragment
        // The card comes with the balance's own load, which may end after its operations': counted once both show.
        waitFor { first.requireView().findViewById<View>(R.id.btn_balance_card_withdraw)?.isShown == true }
        val count = rows(first, R.id.rv_balance_details)
        // Opens that operation's details sheet; its close button brings the details screen back.
        row("Вывод на карту").performClick()
        at(R.id.applicationDetailsDialogFragment)
        top().requireView().findViewById<View>(R.id.ib_application_header_close)!!.performClick()
        at(R.id.balanceDetailsFragment)

        // The withdrawal's cross hands its result back: the balance loads again, its rows not doubled.
        tapWithdraw(first)
        at(R.id.withdrawalFragment)
        tapToolbarArrow(top().requireView().findViewById(R.id.toolbar)!!)
        at(R.id.balanceDetailsFragment)
        assertTrue(shows("Вывод на карту"))
        settle()
        // The count is unchanged, so the reload replaced the rows instead of adding to them.
        assertEquals(count, rows(top(), R.id.rv_balance_details))
        row("Оплата заказов").performClick()
        at(R.id.applicationDetailsDialogFragment)
        assertTrue(shows("Оплата заказов"))
        // This time the sheet closes by popping the back stack, not through its close button.
        nav().popBackStack()
        at(R.id.balanceDetailsFragment)

        recreate()
        at(R.id.balanceDetailsFragment)
        val again = top() as BalanceDetailsFragment
        // After recreation the fragment is a new instance but its view model is the same one, and
        // its rows and Withdraw button still work.
        assertNotSame(first, again)
        assertSame(first.viewModel, again.viewModel)
        assertTrue(shows("Вывод на карту"))
        assertEquals(count, rows(again, R.id.rv_balance_details))
        tapWithdraw(again)
        at(R.id.withdrawalFragment)
    }

    @Test
    fun theWithdrawalFormAndItsConditionsSheetOutliveARecreationAndANewProcessReadsItsArgumentsAgain() {
        open(R.id.balance_details, bundleOf("balanceId" to 1L, "requestKey" to "home"))
        at(R.id.balanceDetailsFragment)
        assertTrue(shows("Вывод на карту"))
        tapWithdraw(top())
        at(R.id.withdrawalFragment)
        val withdrawal = top() as WithdrawalFragment
        assertTrue(shows("Выплаты приходят в течение суток"))
        // Sets the requisites pop-up's result directly on the withdrawal's parent fragment
        // manager, choosing requisite 501.
        withdrawal.parentFragmentManager.setFragmentResult("WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY", bundleOf("REQUISITE_ID_RESULT_KEY" to 501L))
        waitFor { withdrawal.viewModel.requisite != null }
        // The amount of 1000 is set on the view model directly, and the test then waits until the
        // action button is enabled.
        withdrawal.viewModel.onAmountChanged(Amount(BigDecimal("1000"), "1000"))
        waitFor { withdrawal.requireView().findViewById<View>(R.id.btn_common_action)!!.isEnabled }
        assertTrue(shows("Комиссия за вывод")) // the list's row comes after the button's text
        // form keeps the withdrawal's shown texts in order and is compared in that order after
        // returning.
        val form = texts(withdrawal)

        // The conditions sheet is opened through the view model's click handler with a conditions
        // item.
        withdrawal.viewModel.onActionItemClick(WithdrawalConditionsItem(true))
        at(R.id.withdrawalConditionFragment)
        val conditions = texts()
        recreate()
        at(R.id.withdrawalConditionFragment)
        settle()
        // The texts are compared sorted, so only which texts show matters, not their order.
        assertEquals(conditions.sorted(), texts().sorted())
        nav().popBackStack()
        at(R.id.withdrawalFragment)
        val again = top() as WithdrawalFragment
        // The form's view model is still the same instance after both the recreation and the
        // sheet.
        assertSame(withdrawal.viewModel, again.viewModel)
        settle()
        assertEquals(form, texts(again))
        assertTrue(again.requireView().findViewById<View>(R.id.btn_common_action)!!.isEnabled)
        // The requisites pop-up's answer reaches the new screen.
        again.viewModel.requisite = null
        // The requisite was cleared just above, so only this result can set it again.
        again.parentFragmentManager.setFragmentResult("WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY", bundleOf("REQUISITE_ID_RESULT_KEY" to 501L))
        waitFor { again.viewModel.requisite != null }
        assertTrue(again.viewModel.requisite != null)

        // After a new process the form is built from its saved arguments, so it must show the
        // conditions and the balance name again.
        restore()
        at(R.id.withdrawalFragment)
        assertTrue(shows("Выплаты приходят в течение суток"))
        assertTrue(shows("Основной"))
        tapToolbarArrow(top().requireView().findViewById(R.id.toolbar)!!)
        at(R.id.balanceDetailsFragment)
        assertTrue(shows("Вывод на карту"))
    }

    @Test
    fun theTopUpAndItsSourcesSheetOutliveARecreationAndThePickedSourceComesBack() {
        // The target balance travels as a navigation argument; the sources sheet opens from the
        // row showing the bank card label.
        val target = BalanceModel(1, "Основной", "Баланс для выплат", BigDecimal("15400.50"), "", null, true, true, true, null, null, null)
        open(R.id.replenishment_graph, bundleOf("targetBalance" to target, "requestKey" to "balance"))
        at(R.id.replenishmentFragment)
        val topUp = top() as ReplenishmentFragment
        // The label is read from resources, so the row is found by the same text the screen shows.
        val card = topUp.getString(R.string.replenishment_sources_bank_card)
        row(card).performClick()
        at(R.id.replenishmentSourcesFragment)
        assertTrue(shows("Бонусный"))
        // The activity is recreated while the sources sheet is up, and the source picked below
        // must still reach the top-up screen.
        recreate()
        at(R.id.replenishmentSourcesFragment)
        row("Бонусный").performClick()
        at(R.id.replenishmentFragment)
        val again = top() as ReplenishmentFragment
        // The rebuilt top-up keeps its view model, and the picked source arrives as a Balance
        // source.
        assertSame(topUp.getViewModel(), again.getViewModel())
        waitFor { again.getViewModel().source is ReplenishmentSource.Balance }
        assertTrue(shows("Бонусный"))
        recreate()
        at(R.id.replenishmentFragment)
        // The sources a second time: the card is picked back.
        row("Бонусный").performClick()
        at(R.id.replenishmentSourcesFragment)
        row(card).performClick()
        at(R.id.replenishmentFragment)
        // The current top-up fragment is read on each poll, since it is a new instance after the
        // second recreation.
        waitFor { (top() as ReplenishmentFragment).getViewModel().source == ReplenishmentSource.BankCard }
        assertTrue(shows(card))
    }

    @Test
    fun thePaymentFormLoadsItsPageAgainAfterARecreationAndItsCrossLeavesTheTopUpReady() {
        val target = BalanceModel(1, "Основной", "Баланс для выплат", BigDecimal("15400.50"), "", null, true, true, true, null, null, null)
        open(R.id.replenishment_graph, bundleOf("targetBalance" to target, "requestKey" to "balance"))
        at(R.id.replenishmentFragment)
        val topUp = top() as ReplenishmentFragment
        // Reads the view model's current state value on every call.
        val state = { topUp.getViewModel().container.stateFlow.value }
        // The test waits for the amount item to be listed before entering an amount.
        waitFor { state().items.any { it is app.items.SumInputItem } }
        // An amount of 500 is handed in as the result for key amount through
        // ReplenishmentResultHandler.
        ReplenishmentResultHandler(topUp, 3).invoke("amount", ru.zalsavel.component.amount_input.model.Amount(BigDecimal("500"), "500"))
        waitFor { topUp.requireView().findViewById<View>(R.id.btn_common_action)!!.isEnabled }
        topUp.requireView().findViewById<View>(R.id.btn_common_action)!!.performClick()
        at(R.id.acquiringFragment)
        // Records the URL that the payment page's WebView last loaded, read from its Robolectric
        // shadow.
        val page = shadowOf((top() as AcquiringFragment).binding.webView).lastLoadedUrl

        recreate()
        at(R.id.acquiringFragment)
        val form = top() as AcquiringFragment
        // The rebuilt WebView has to load the page again, so its last URL must come to match the
        // first one.
        waitFor { shadowOf(form.binding.webView).lastLoadedUrl != null }
        assertEquals(page, shadowOf(form.binding.webView).lastLoadedUrl)
        tapToolbarArrow(form.binding.toolbar)
        at(R.id.replenishmentFragment)
        val button = top().requireView().findViewById<View>(R.id.btn_common_action)!!
        // Back on the top-up, the action button becomes enabled again.
        waitFor { button.isEnabled }
        assertTrue(button.isEnabled)
    }

    @Test
    fun operationsTheirDetailsAndTaxesOutliveARecreationWithoutLoadingAgain() {
        open(R.id.nav_applications)
        at(R.id.applicationsFragment)
        val operations = top() as ApplicationsFragment
        assertTrue(shows("Вывод на карту"))
        // loaded is the view model's own count of operations and count is the list's row count;
        // both must hold after recreation and after the company chooser.
        val loaded = operations.viewModel.applications.size
        val count = rows(operations, R.id.rv_applications)
        row("Вывод на карту").performClick()
        at(R.id.applicationDetailsDialogFragment)
        assertTrue(shows("Вывод на карту"))
        val details = texts()
        recreate()
        at(R.id.applicationDetailsDialogFragment)
        settle()
        // The details sheet shows the same texts after recreation, compared without regard to
        // order.
        assertEquals(details.sorted(), texts().sorted())
        top().requireView().findViewById<View>(R.id.ib_application_header_close)!!.performClick()
        at(R.id.applicationsFragment)
        val again = top() as ApplicationsFragment
        assertSame(operations.viewModel, again.viewModel)
        assertTrue(shows("Вывод на карту"))
        settle()
        assertEquals(loaded, again.viewModel.applications.size)
        assertEquals(count, rows(again, R.id.rv_applications))
        // The company chooser and back: the list is the same.
        nav().navigate(R.id.action_applicationsFragment_to_companiesFragment)
        // The chooser gets time to load before it is popped.
        settle()
        nav().popBackStack()
        at(R.id.applicationsFragment)
        assertTrue(shows("Вывод на карту"))
        settle()
        assertEquals(count, rows(top(), R.id.rv_applications))
        assertEquals(loaded, (top() as ApplicationsFragment).viewModel.applications.size)

        // Taxes open from the same graph; their period count and view model must both survive
        // recreation.
        nav().navigate(R.id.taxesFragment)
        at(R.id.taxesFragment)
        val taxes = top() as TaxesFragment
        assertTrue(shows("Ноябрь 2026"))
        val periods = rows(taxes, R.id.rv_taxes)
        recreate()
        at(R.id.taxesFragment)
        assertSame(taxes.viewModel, (top() as TaxesFragment).viewModel)
        assertTrue(shows("Ноябрь 2026"))
        assertEquals(periods, rows(top(), R.id.rv_taxes))
    }

    @Test
    fun aNewProcessShowsTheTopUpsAmountItKeptAndAnOperationsDetailsFromTheirArguments() {
        // This is the store's own mutable object, so removing terminal changes what the stub
        // serves. The finally block puts it back because the store is shared by the class.
        val acquiring = server.store.obj("acquiring")
        val terminal = acquiring.remove("terminal")
        try {
            // Without card top-up the other balance is the source; an amount is entered.
            val target = BalanceModel(2, "Бонусный", "Бонусы за заказы", BigDecimal("1200.00"), "", null, true, false, true, null, null, null)
            open(R.id.replenishment_graph, bundleOf("targetBalance" to target, "requestKey" to "balance"))
            at(R.id.replenishmentFragment)
            val topUp = top() as ReplenishmentFragment
            val state = { topUp.getViewModel().container.stateFlow.value }
            // The test waits for the amount item's helper text to be set before it enters an
            // amount.
            waitFor { state().items.any { it is app.items.SumInputItem && it.helperText != ru.zalsavel.core_utils.StringResource.Empty } }
            ReplenishmentResultHandler(topUp, 3).invoke("amount", ru.zalsavel.component.amount_input.model.Amount(BigDecimal("500"), "500"))
            waitFor { topUp.requireView().findViewById<View>(R.id.btn_common_action)!!.isEnabled }
            // shown keeps the screen's texts in order and is compared exactly after the new
            // process.
            val shown = texts()
            restore()
            at(R.id.replenishmentFragment)
            // The new view model loads the balances and the source's limits again before the screen shows what it kept.
            waitFor { texts() == shown }
            assertEquals(shown, texts())
        } finally {
            acquiring["terminal"] = terminal
        }

        // A fresh host opens the balance details, and an operation's details sheet, rebuilt after
        // restore from its arguments, must show the same texts.
        open(R.id.balance_details, bundleOf("balanceId" to 1L, "requestKey" to "home"))
        at(R.id.balanceDetailsFragment)
        row("Вывод на карту").performClick()
        at(R.id.applicationDetailsDialogFragment)
        val details = texts()
        restore()
        at(R.id.applicationDetailsDialogFragment)
        settle()
        assertEquals(details.sorted(), texts().sorted())
        top().requireView().findViewById<View>(R.id.ib_application_header_close)!!.performClick()
        at(R.id.balanceDetailsFragment)
        assertTrue(shows("Вывод на карту"))
    }
}
