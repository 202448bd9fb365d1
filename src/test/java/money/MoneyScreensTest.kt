/*
 * Drives the wallet's money screens end to end under Robolectric against one in-memory
 * WalletServer that all tests in the class share. Each test first seeds or alters the server's
 * store, then opens a single destination of the inner navigation graph inside a fresh Hilt host
 * activity. It then pumps the main looper until the expected texts, destinations or dialogs
 * appear. open signs in, builds the activity and a NavHostFragment, and records the activity for
 * teardown. shown, rowWith and waitFor read the laid-out view tree while background loads finish.
 * Because the store outlives every test, tests that change it put the data back in finally blocks.
 */
package money

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zalsavel.app.WalletApp
import ru.zalsavel.component.amount_input.model.Amount
import ru.zalsavel.feature_acquiring_impl.presentation.AcquiringFragment
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel
import ru.zalsavel.feature_requisites_impl.presentation.obrario.ObraRioFragment
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawalcondition.WithdrawalConditionFragment
import withdrawalitems.WithdrawalConditionsItem
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment
import ru.zalsavel.feature_balances_impl.presentation.details.BalanceDetailsFragment
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment
import java.math.BigDecimal
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource
import ru.zalsavel.core_utils.toFormattedAmount
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.HiltHostActivity
import java.time.Duration

/** The money screens as the app's inner graph opens them: each from its destination, its view model from its factory, over the server. */
@RunWith(RobolectricTestRunner::class)
class MoneyScreensTest {

    /**
     * The server lives for the whole class: it is started once before the first test and closed
     * after the last, so store changes made by one test are visible to every later one.
     */
    companion object {
        /**
         * lateinit: reading it before startServer has run throws, so it is only touched from tests
         * and from helpers that tests call.
         */
        private lateinit var server: WalletServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Whatever start() returns is what every test and helper reaches through server.store
            // and server.requests.
            server = WalletServer().start()
        }

        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    /**
     * Reassigned on every open call, so it always refers to the host of the most recently opened
     * screen; waitFor reads its navController for the failure message, so helpers are usable only
     * after open.
     */
    private lateinit var host: NavHostFragment
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<HiltHostActivity>>()

    /** The screens opened are destroyed after the test: their view models' loads end with them. */
    @org.junit.After
    fun closeScreens() = opened.forEach { it.pause().stop().destroy() }

    /** Opens [destination] of the inner graph with [args] in the app's Hilt host. */
    private fun open(destination: Int, args: Bundle): Fragment {
        // Done before the activity exists, so the access token is already in the app's prefs when
        // the screen's first requests go out.
        signIn()
        // The theme is set on the not-yet-created activity because setup() runs onCreate, and
        // views that are inflated without the theme's attributes would fail or look different.
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup().also { opened += it }.get()
        // A new host per open: the screen under test becomes the graph's root rather than a
        // destination pushed onto an earlier host.
        host = NavHostFragment()
        // commitNow makes the fragment's navController usable on the next line; being the primary
        // navigation fragment lets system back presses reach its controller.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val controller = host.navController
        // The inflated graph's start destination is replaced by the requested id, and args become
        // that start destination's arguments. For example, balance_details with balanceId 1 opens
        // with nothing beneath it, so tests that need a screen to go back to navigate onward from
        // here.
        controller.setGraph(controller.navInflater.inflate(R.xml.nav_main_inner).also { it.setStartDestination(destination) }, args)
        // A device has been up for a while: the screens' click throttles (500 ms from the clock's start) let the first tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // For a nested graph id such as replenishment_graph, this is that graph's own start
        // screen, which the tests cast to ReplenishmentFragment; the !! fails the test if
        // navigation created no fragment.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Collects the text of every TextView subclass (buttons and edit fields included) depth-first;
     * visibility is not checked, so hidden views still contribute.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls until every wanted string is a substring of some text, or 20 seconds pass, and then
     * returns the texts whatever the outcome, so callers make the assertion. With no wanted
     * strings, it returns after a single layout pass.
     */
    private fun shown(screen: Fragment, vararg wanted: String): List<String> {
        val root = screen.requireView()
        fun now(): List<String> {
            // Forces a measure and layout at a fixed 1080 by 6000 px before each read, so a
            // RecyclerView attaches rows for items that arrived since the last pass; otherwise
            // their texts would be missed.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 6000)
            return texts(root)
        }
        // The deadline is wall-clock time, while each round also moves the looper's virtual clock
        // 20 ms; the real sleep gives the server and background threads time to answer.
        val end = System.currentTimeMillis() + 20_000
        while (!wanted.all { w -> now().any { w in it } } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return now()
    }

    /** The row of [screen]'s list whose texts hold [text]. */
    private fun rowWith(screen: Fragment, text: String): View {
        // The list's id depends on the screen type; the !! fails the test if the screen's layout
        // has no such list.
        val list = screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(listId(screen))!!
        // Only rows currently attached as children are searched, and first throws if none matches,
        // so callers run shown first to get the rows laid out.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { text in it } }
    }

    private fun listId(screen: Fragment) = when (screen) {
        is BalanceDetailsFragment -> R.id.rv_balance_details
        is ReplenishmentFragment -> R.id.rv_common_action
        is ru.zalsavel.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment -> R.id.rv_replenishment_sources
        else -> R.id.rv_applications
    }

    @Test
    fun balanceDetailsShowTheBalanceAndItsOperationsAndATappedOneOpensItsDetails() {
        // Resets the receipt of operation 501 to active, because the annulling test leaves it
        // annulled on the shared server and test order is not fixed.
        @Suppress("UNCHECKED_CAST")
        (server.store.find("applications", 501)!!["receipt"] as MutableMap<String, Any?>)["status"] = "active"
        // balanceId 1 is the balance titled Основной; requestKey names the result key the screen
        // is opened with.
        val screen = open(R.id.balance_details, bundleOf("balanceId" to 1L, "requestKey" to "home"))
        val shown = shown(screen, "Основной", "Вывод на карту", "Оплата заказов")
        assertTrue(shown.toString(), listOf("Основной", "Вывод на карту", "Оплата заказов").all { w -> shown.any { w in it } })

        rowWith(screen, "Вывод на карту").performClick()
        waitFor { host.navController.currentDestination!!.id == R.id.applicationDetailsDialogFragment }
        // single() also asserts that exactly one dialog fragment is attached to the host.
        val details = host.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single()
        // A dialog's views sit in its own window, so they are read from its decor view rather than
        // from the fragment host.
        val detailsShown = texts(details.dialog!!.window!!.decorView)
        assertTrue(detailsShown.any { "Вывод на карту" in it })
        // The accounts it went from and to.
        assertTrue(detailsShown.toString(), detailsShown.containsAll(listOf("Баланс для выплат", "•• 4242")))
        // Its amount as the row prints money, its date and time as the app writes them.
        val date = java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm").format(java.time.LocalDateTime.of(2026, 12, 1, 10, 15))
        // Formatted money separates digit groups with U+00A0, so those are turned into plain
        // spaces before matching "-2 000 ₽". The date is formatted with the pattern above in the
        // JVM's default locale, so the month name follows that locale.
        assertTrue(detailsShown.toString(), detailsShown.map { it.replace('\u00a0', ' ') }.containsAll(listOf("-2 000 ₽", date)))

        // Its receipt row opens the receipt's page outside the app.
        details.requireView().findViewById<View>(R.id.layout_application_details_receipt)!!.performClick()
        // peek only checks that an intent was started; nextStartedActivity on the next line
        // consumes it and yields its data URI, the receipt address stored for operation 501.
        waitFor { shadowOf(details.requireActivity()).peekNextStartedActivity() != null }
        assertEquals("https://receipts.example/r-501", shadowOf(details.requireActivity()).nextStartedActivity.dataString)

        // Its cross shows and closes it.
        val close = details.requireView().findViewById<android.widget.ImageView>(R.id.ib_application_header_close)!!
        // The close button must actually show an icon, not just exist.
        assertTrue(close.drawable != null)
        close.performClick()
        // Both conditions are required: the back stack is back on the balance and the dialog is
        // gone. `!= true` also counts a dialog that is already null as closed.
        waitFor { host.navController.currentDestination!!.id == R.id.balanceDetailsFragment && details.dialog?.isShowing != true }
    }

    @Test
    fun theBalanceDetailsLoadTheNextPageOfItsOperationsWhenScrolledToTheirEnd() {
        // Makes 25 copies of operation 502, each in its own HashMap so the original is untouched,
        // with a fresh id from the store and moved to balance 1.
        val added = (1..25).map { HashMap(server.store.find("applications", 502)!!).also { it["id"] = server.store.nextId(); it["balance_id"] = 1 } }
        server.store.list("applications") += added
        try {
            val screen = open(R.id.balance_details, bundleOf("balanceId" to 1L, "requestKey" to "home")) as BalanceDetailsFragment
            // The first page holds 20 items, which the test waits for before asking for more.
            waitFor { screen.viewModel.items.size == 20 }
            // The scroll listener is built around a fresh layout manager and the screen, and
            // loadMore is called directly instead of scrolling the list to its end.
            app.tickets.ui.InfiniteScrollListener(androidx.recyclerview.widget.LinearLayoutManager(screen.requireContext()), screen).loadMore()
            // 27 is the 25 copies plus the balance's other operations, so the second page must
            // bring the remaining 7; a null pendingRequest shows that the page request has ended.
            waitFor { screen.viewModel.items.size == 27 && screen.viewModel.pendingRequest == null }
            val ids = screen.viewModel.items.map { it.id }
            // The ids equal their own descending, de-duplicated form only if the two pages joined
            // in strict descending order with no item repeated.
            assertEquals(ids.sortedDescending().distinct(), ids)
        } finally {
            // removeAll drops exactly the added copies, by equality, so later tests see the
            // original list.
            server.store.list("applications").removeAll(added)
        }
    }

    @Test
    fun aPullOnTheBalanceDetailsShowsTheServersBalanceAnew() {
        val screen = open(R.id.balance_details, bundleOf("balanceId" to 1L, "requestKey" to "home"))
        assertTrue(shown(screen, "Основной").any { "Основной" in it })
        // The title is changed in the store only after the screen has shown the old one, so the
        // new title can arrive only through a fresh load.
        val balance = server.store.list("balances").first { it["title"] == "Основной" }
        balance["title"] = "Главный"
        try {
            val pull = screen.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srl_balance_details)!!
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(pull) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
            val shown = shown(screen, "Главный")
            assertTrue(shown.toString(), shown.any { "Главный" in it })
        } finally {
            // Restored even if the assertion fails, because other tests look for Основной.
            balance["title"] = "Основной"
        }
    }

    @Test
    fun anOperationsReceiptIsAnnulledForTheReasonPicked() {
        val screen = open(R.id.balance_details, bundleOf("balanceId" to 1L, "requestKey" to "home"))
        shown(screen, "Вывод на карту")
        rowWith(screen, "Вывод на карту").performClick()
        // Waits for any showing dialog fragment instead of a destination id.
        waitFor { host.childFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.dialog?.isShowing == true } }
        val details = host.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single()
        details.requireView().findViewById<View>(R.id.btn_application_details_annul_receipt)!!.performClick()

        // The reasons come from the server's dictionary, one button each.
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { it !== details.dialog && it.isShowing } == true }
        val reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        // Recursively collects the Button views under a view, the same way texts collects
        // TextViews.
        fun buttons(view: View): List<View> = when (view) {
            is android.widget.Button -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Picks the reason by its label; first throws if the server's dictionary offers no such
        // button.
        buttons(reasons.window!!.decorView).first { (it as TextView).text.toString() == "Неверная сумма" }.performClick()

        @Suppress("UNCHECKED_CAST")
        val receipt = { server.store.find("applications", 501)!!["receipt"] as Map<String, Any?> }
        waitFor { receipt()["status"] == "annulled" }
        // wrong_amount is the code that the store's dictionary pairs with the Неверная сумма label
        // picked above.
        assertEquals("wrong_amount", receipt()["reason_code"])
        val annulled = details.getString(R.string.application_details_annulled_check)
        // The details change their receipt label only after the server has accepted the annulment.
        waitFor { texts(details.requireView()).contains(annulled) }
    }

    @Test
    fun annullingAReceiptWhoseReasonsCantBeHadLeavesTheDetailsAsTheyWere() {
        // Resets the receipt to active so that the details offer the annul button, whatever
        // earlier tests did to it.
        @Suppress("UNCHECKED_CAST")
        (server.store.find("applications", 501)!!["receipt"] as MutableMap<String, Any?>)["status"] = "active"
        val screen = open(R.id.balance_details, bundleOf("balanceId" to 1L, "requestKey" to "home"))
        shown(screen, "Вывод на карту")
        rowWith(screen, "Вывод на карту").performClick()
        waitFor { host.childFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.dialog?.isShowing == true } }
        val details = host.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single()
        // The server fails on its dictionaries (it answers 500).
        val dictionaries = server.store.data["dictionaries"]
        // Every lookup on this map throws, so any request that reads the dictionaries fails on the
        // server side.
        server.store.data["dictionaries"] = object : HashMap<String, Any?>() {
            override fun get(key: String): Any? = error("dictionaries unavailable")
        }
        // Synchronized because any thread may report a crash through the default handler while the
        // main thread reads the list.
        val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Both the current thread's handler and the default one are replaced, so a crash on the
        // main thread or on a background thread is recorded instead of ending the run.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            details.requireView().findViewById<View>(R.id.btn_application_details_annul_receipt)!!.performClick()
            // A fixed three-second window rather than waitFor: the test expects nothing to happen,
            // so there is no condition to wait on.
            val end = System.currentTimeMillis() + 3_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
            assertTrue(crashes.toString(), crashes.isEmpty())
            assertTrue(details.dialog!!.isShowing)
            // The receipt label is still the plain one, not the annulled text.
            assertTrue(texts(details.requireView()).contains(details.getString(R.string.application_details_receipt)))
        } finally {
            // Both handlers and the dictionaries are restored even on failure, so later tests run
            // with the usual crash handling and a working server.
            thread.uncaughtExceptionHandler = handler
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
            server.store.data["dictionaries"] = dictionaries
        }
    }

    @Test
    fun theBalancesWithdrawButtonOpensItsWithdrawalWhichSendsTheAmountToTheChosenRequisite() {
        val screen = open(R.id.balance_details, bundleOf("balanceId" to 1L, "requestKey" to "home"))
        shown(screen, "Вывод на карту")
        // The card's buttons come with the balance's own load, which can end after the operations
        // list has shown.
        waitFor { screen.requireView().findViewById<View>(R.id.btn_balance_card_withdraw)?.isShown == true }
        // The card's transfer button, which nothing in the app serves, isn't shown.
        assertTrue(!screen.requireView().findViewById<View>(R.id.btn_balance_card_transfer)!!.isShown)
        screen.requireView().findViewById<View>(R.id.btn_balance_card_withdraw)!!.performClick()
        waitFor { host.navController.currentDestination!!.id == R.id.withdrawalFragment }
        val withdrawal = host.childFragmentManager.primaryNavigationFragment as WithdrawalFragment
        val shown = shown(withdrawal, "Основной", "Выплаты приходят в течение суток")
        assertTrue(shown.toString(), listOf("Основной", "Выплаты приходят в течение суток").all { w -> shown.any { w in it } })

        // Its conditions row opens the conditions sheet; the requisite row the requisites pop-up.
        withdrawal.viewModel.onActionItemClick(WithdrawalConditionsItem(true))
        waitFor { host.childFragmentManager.fragments.any { it is WithdrawalConditionFragment && it.dialog?.isShowing == true } }
        // Closing each sheet via the back stack brings the withdrawal screen back before the next
        // action.
        host.navController.popBackStack()
        withdrawal.viewModel.onRequisitesClick()
        waitFor { host.childFragmentManager.fragments.any { it is ObraRioFragment && it.dialog?.isShowing == true } }
        host.navController.popBackStack()

        // The pop-up answers a requisite; 1000 is entered and withdrawn with its fee (1.5 %, at least 50, plus 30).
        val before = BigDecimal(server.store.find("balances", 1)!!["value"].toString())
        // Sends the result the requisites pop-up would send, under the key and field name the
        // withdrawal screen listens on, choosing requisite 501.
        withdrawal.parentFragmentManager.setFragmentResult("WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY", bundleOf("REQUISITE_ID_RESULT_KEY" to 501L))
        waitFor { withdrawal.viewModel.requisite != null }
        // Amount holds the value and the text as typed.
        withdrawal.viewModel.onAmountChanged(Amount(BigDecimal("1000"), "1000"))
        val button = withdrawal.requireView().findViewById<View>(R.id.btn_common_action)!!
        waitFor { button.isEnabled }
        // Amounts read as the screens print money.
        assertTrue(texts(button).toString(), texts(button).any { it.replace('\u00a0', ' ') == "Вывести, комиссия 80 ₽" })
        button.performClick()
        waitFor { host.navController.currentDestination!!.id == R.id.infoMessageFragment }
        assertEquals(before - BigDecimal("1080"), BigDecimal(server.store.find("balances", 1)!!["value"].toString()))
        // From this balance (its id in the path), the amount in kopecks, the previewed fee.
        assertTrue(server.requests.toString(), "POST /wallet/balances/1/withdrawal?amount=100000&fee=80.00" in server.requests)
        val result = shown(host.childFragmentManager.primaryNavigationFragment!!, "будут переведены").map { it.replace('\u00a0', ' ') }
        // The success message names the amount and the requisite's bank.
        assertTrue(result.toString(), "1 000 ₽ будут переведены на ПАО Сбербанк" in result)

        // The message's button leads back to the balance, which loads again and lists the withdrawal.
        tapInfoMessageButton()
        waitFor { host.childFragmentManager.primaryNavigationFragment is BalanceDetailsFragment }
        val back = host.childFragmentManager.primaryNavigationFragment as BalanceDetailsFragment
        // The balance screen loads again, and the new operation is listed under the server's title
        // for it.
        assertTrue(shown(back, "Withdrawal").any { "Withdrawal" in it })
    }

    @Test
    fun withdrawingFromABalanceTheServerKeepsShowsItsReasonUntilGotIt() {
        // Balance 2 is the bonus balance, from which the server refuses withdrawal.
        val screen = open(R.id.balance_details, bundleOf("balanceId" to 2L, "requestKey" to "home"))
        shown(screen, "Бонусный")
        waitFor { screen.requireView().findViewById<View>(R.id.btn_balance_card_withdraw)?.isShown == true }
        screen.requireView().findViewById<View>(R.id.btn_balance_card_withdraw)!!.performClick()
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("Вывод недоступен", "С бонусного баланса деньги не выводятся")))
        // The dialog's positive button only dismisses it; the assertion below checks that no
        // navigation happened.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !dialog.isShowing }
        assertEquals(R.id.balanceDetailsFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun theWithdrawalsCrossAndBackFromTheTopUpLeadBackToTheBalanceWhoseArrowLeadsBackInTurn() {
        // Opening the operations tab first gives the balance screen a destination beneath it,
        // which its arrow returns to at the end.
        open(R.id.nav_applications, Bundle())
        host.navController.navigate(R.id.balance_details, bundleOf("balanceId" to 1L, "requestKey" to "home"))
        waitFor { host.childFragmentManager.primaryNavigationFragment is BalanceDetailsFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as BalanceDetailsFragment
        shown(screen, "Вывод на карту")
        // The card comes with the balance's own load, which may end after its operations'.
        waitFor { screen.requireView().findViewById<View>(R.id.btn_balance_card_withdraw)?.isShown == true }
        screen.requireView().findViewById<View>(R.id.btn_balance_card_withdraw)!!.performClick()
        waitFor { host.navController.currentDestination!!.id == R.id.withdrawalFragment }
        val toolbar = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<android.view.ViewGroup>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is android.widget.ImageButton }.performClick()
        waitFor { host.navController.currentDestination!!.id == R.id.balanceDetailsFragment }

        waitFor { screen.requireView().findViewById<View>(R.id.btn_balance_card_replenish)?.isShown == true }
        screen.requireView().findViewById<View>(R.id.btn_balance_card_replenish)!!.performClick()
        waitFor { host.navController.currentDestination!!.id == R.id.replenishmentFragment }
        // A system back press, dispatched through the activity so that the primary navigation host
        // handles it.
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        waitFor { host.navController.currentDestination!!.id == R.id.balanceDetailsFragment }
        // Returning to the balance must not lose its loaded contents.
        assertTrue(shown(screen, "Основной").any { "Основной" in it })

        val arrow = screen.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.tb_balance_details)!!
        (0 until arrow.childCount).map { arrow.getChildAt(it) }.single { it is android.widget.ImageButton }.performClick()
        waitFor { host.navController.currentDestination!!.id == R.id.applicationsFragment }
    }

    @Test
    fun aTopUpFromTheBalanceDetailsReturnsThereWithTheTopUpListed() {
        // Without the terminal entry the top-up is not offered by card, so the other balance
        // becomes the source of the top-up.
        val acquiring = server.store.obj("acquiring")
        val terminal = acquiring.remove("terminal")
        try {
            val screen = open(R.id.balance_details, bundleOf("balanceId" to 2L, "requestKey" to "home"))
            shown(screen, "Бонусный")
            waitFor { screen.requireView().findViewById<View>(R.id.btn_balance_card_replenish)?.isShown == true }
            screen.requireView().findViewById<View>(R.id.btn_balance_card_replenish)!!.performClick()
            waitFor { host.navController.currentDestination!!.id == R.id.replenishmentFragment }
            (host.childFragmentManager.primaryNavigationFragment as ReplenishmentFragment).typeAmountThenAction("500")
            waitFor { host.navController.currentDestination!!.id == R.id.infoMessageFragment }
            tapInfoMessageButton()
            waitFor { host.childFragmentManager.primaryNavigationFragment is BalanceDetailsFragment }
            val back = host.childFragmentManager.primaryNavigationFragment as BalanceDetailsFragment
            // The balance reloads and lists the new top-up, captioned by its source.
            assertTrue(shown(back, "Top-up from Основной").any { "Top-up from Основной" in it })
        } finally {
            acquiring["terminal"] = terminal
        }
    }

    private fun tapInfoMessageButton() {
        // The info message is the current destination; its button appears only once its view is
        // inflated.
        val message = host.childFragmentManager.primaryNavigationFragment!!
        waitFor { message.view?.findViewById<View>(R.id.btn_info_message_action) != null }
        message.requireView().findViewById<View>(R.id.btn_info_message_action)!!.performClick()
    }

    @Test
    fun topUpOffersTheCardAndShowsItsNotice() {
        // The fields are passed positionally in BalanceModel's constructor order.
        val target = BalanceModel(2, "Бонусный", "Бонусы за заказы", BigDecimal("1200.00"), "", null, true, false, true, null, null, null)
        // The balance arrives as the targetBalance argument; no load is needed to name it.
        val screen = open(R.id.replenishment_graph, bundleOf("targetBalance" to target, "requestKey" to "balance"))
        val shown = shown(screen, "Бонусный", "Комиссия за пополнение картой не взимается")
        assertTrue(shown.toString(), listOf("Бонусный", "Комиссия за пополнение картой не взимается").all { w -> shown.any { w in it } })
    }

    @Test
    fun theTopUpCoversItsListWithTheLoaderAndShowsTheButtonsProgressWhileItsStateLoads() {
        val target = BalanceModel(2, "Бонусный", "Бонусы за заказы", BigDecimal("1200.00"), "", null, true, false, true, null, null, null)
        val screen = open(R.id.replenishment_graph, bundleOf("targetBalance" to target, "requestKey" to "balance")) as ReplenishmentFragment
        shown(screen, "Бонусный")
        val loader = screen.requireView().findViewById<View>(R.id.layout_recyclerview_action_progress)!!
        val label = screen.requireView().findViewById<View>(R.id.progress_button_text)!!
        // The state after loading is kept, so it can be rendered again after the loading state.
        val loaded = screen.getViewModel().container.stateFlow.value
        assertTrue(!loader.isShown && label.isShown)
        // A state carrying a LoadingItem and the true flag is rendered straight through the
        // watcher, with no server involved, to check only how the views react.
        screen.watcher.render(app.replenishment.ReplenishmentState(loaded.items, app.items.LoadingItem.INSTANCE, true))
        // While loading, the list is covered by the loader and the button shows its progress: its
        // label is hidden and it is disabled.
        assertTrue(loader.isShown && !label.isShown && !screen.getBinding().progressButton.isEnabled)
        screen.watcher.render(loaded)
        assertTrue(!loader.isShown && label.isShown)
    }

    @Test
    fun theOperationsTabListsTheCompanysOperations() {
        val screen = open(R.id.nav_applications, Bundle())
        val shown = shown(screen, "Вывод на карту", "Оплата заказов")
        assertTrue(shown.toString(), listOf("Вывод на карту", "Оплата заказов").all { w -> shown.any { w in it } })
    }

    @Test
    fun theOperationsTabSaysSoWhenThereAreNone() {
        // Copied with toList before clear, because clear empties the same list that the finally
        // block refills.
        val all = server.store.list("applications").toList()
        server.store.list("applications").clear()
        try {
            val screen = open(R.id.nav_applications, Bundle())
            val empty = screen.requireView().findViewById<TextView>(R.id.tv_applications_empty)!!
            // The empty text appears only after the empty answer has been received.
            waitFor { empty.isShown }
            assertEquals(screen.getString(R.string.applications_empty), empty.text.toString())
        } finally {
            server.store.list("applications") += all
        }
    }

    @Test
    fun operationsTheServerFailsToListAreToldOfOnTheTabAndOnTheBalance() {
        // The server fails on its operations (it answers 500 in the app's error shape, its reason as the detail).
        val broken = object : HashMap<String, Any?>() {
            // Any field read on this entry throws, so the server fails the whole listing; the
            // message is the one the screens must show.
            override fun get(key: String): Any? = error("Сервис операций недоступен")
        }
        server.store.list("applications") += broken
        try {
            val operations = open(R.id.nav_applications, Bundle())
            // The error is looked for across the whole activity window, not only in the screen's
            // own views.
            waitFor { texts(operations.requireActivity().window.decorView).any { "Сервис операций недоступен" in it } }

            // A second open builds a new activity and host for the balance screen; both are
            // destroyed after the test.
            val balance = open(R.id.balance_details, bundleOf("balanceId" to 1L, "requestKey" to "home"))
            shown(balance, "Основной")
            waitFor { texts(balance.requireActivity().window.decorView).any { "Сервис операций недоступен" in it } }
        } finally {
            server.store.list("applications").remove(broken)
        }
    }

    @Test
    fun theOperationsTabLoadsTheNextPageWhenScrolledToItsEnd() {
        // The copies go to balance 2 this time; the tab lists operations from all balances
        // together.
        val added = (1..25).map { HashMap(server.store.find("applications", 502)!!).also { it["id"] = server.store.nextId(); it["balance_id"] = 2 } }
        server.store.list("applications") += added
        try {
            val screen = open(R.id.nav_applications, Bundle()) as ru.zalsavel.feature_applications_impl.presentation.list.ApplicationsFragment
            waitFor { screen.viewModel.applications.size == 20 }
            screen.viewModel.onLoadMore()
            // 27 is what the tab's listing holds with the 25 copies added, so the second page
            // brings what the first page of 20 left over.
            waitFor { screen.viewModel.applications.size == 27 }
            val ids = screen.viewModel.applications.map { it.id }
            assertEquals(ids.sortedDescending().distinct(), ids)
        } finally {
            server.store.list("applications").removeAll(added)
        }
    }

    @Test
    fun pullingToRefreshWhileAPageLoadsEndsWithTheFirstPageAndNoSpinner() {
        // The next page's request is held in the server until the pull is made.
        val held = java.util.concurrent.CountDownLatch(1)
        val asked = java.util.concurrent.CountDownLatch(1)
        var armed = false
        // A copy of operation 502 whose read of id blocks when armed; with id 1 it sorts last in
        // descending order, and it is armed only after the first page has loaded.
        val holder = object : HashMap<String, Any?>(server.store.find("applications", 502)!!) {
            override fun get(key: String): Any? {
                // armed is cleared before blocking, so only one read is held; asked tells the test
                // that the page request has reached the server.
                if (armed && key == "id") { armed = false; asked.countDown(); held.await(20, java.util.concurrent.TimeUnit.SECONDS) }
                return super.get(key)
            }
        }.also { it["id"] = 1L }
        val added = (1..25).map { HashMap(server.store.find("applications", 502)!!).also { it["id"] = server.store.nextId(); it["balance_id"] = 2 } }
        // The holder is added along with the copies and removed with them in finally.
        server.store.list("applications") += added + holder
        try {
            val screen = open(R.id.nav_applications, Bundle()) as ru.zalsavel.feature_applications_impl.presentation.list.ApplicationsFragment
            waitFor { screen.viewModel.applications.size == 20 }
            // The ids of the first page, which the list must still hold at the end.
            val newest = screen.viewModel.applications.map { it.id }
            armed = true
            screen.viewModel.onLoadMore()
            waitFor { asked.count == 0L }
            val spinner = screen.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srl_applications)!!
            spinner.isRefreshing = true // as the pull gesture sets it, before the layout calls its listener
            screen.viewModel.onRefresh()
            // Lets the refresh request start while the page request is still held in the server.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Releasing the held request lets the stale page answer arrive after the refresh.
            held.countDown()
            waitFor { !spinner.isRefreshing && screen.viewModel.applications.isNotEmpty() }
            // Extra time for a late page result to land; if it were appended, the ids would no
            // longer equal the first page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(newest, screen.viewModel.applications.map { it.id })
        } finally {
            // Released again in finally, so a failed assertion does not leave the server thread
            // blocked for up to 20 seconds.
            held.countDown()
            server.store.list("applications").removeAll(added + holder)
        }
    }

    /** A session of the driver whose profile has an e-mail (the card receipt's). */
    private fun signIn() {
        // Each call adds another session row pairing the phone with the token. The same token is
        // then written to the app's prefs, so the app's authorized requests match that row.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79004445566", "access_token" to "token-2")
        AuthorizationPrefs(ApplicationProvider.getApplicationContext<WalletApp>()).accessToken = "token-2"
    }

    /**
     * Unlike shown, this checks the condition before each sleep and fails the test at the
     * deadline, naming the current destination.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) break
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        assertTrue("at ${host.navController.currentDestination}", condition())
    }

    /** Types [text] into the screen's input [id] (the amount's or the receipt e-mail's). */
    private fun ReplenishmentFragment.type(id: Int, text: String) {
        // The source and a balance's limits load first: an amount is checked against them.
        waitFor { shown(this@type).let { view?.findViewById<View>(id) != null } && viewModel.source.let { it is ReplenishmentSource.BankCard || it != null && viewModel.limits != null } }
        // Setting the text fires the field's text watchers, as typing would.
        requireView().findViewById<TextView>(id)!!.text = text
    }

    /** Types [amount] as the top-up's amount, then taps the action button once it is on. */
    private fun ReplenishmentFragment.typeAmountThenAction(amount: String) {
        type(R.id.et_sum_input, amount)
        val button = requireView().findViewById<View>(R.id.btn_common_action)!!
        // The button turns on only once the amount has passed the screen's checks.
        waitFor { button.isEnabled }
        button.performClick()
    }

    @Test
    fun aCardTopUpOpensThePaymentFormOfTheServersPayment() {
        val target = BalanceModel(1, "Основной", "Баланс для выплат", BigDecimal("15400.50"), "", null, true, true, true, null, null, null)
        val screen = open(R.id.replenishment_graph, bundleOf("targetBalance" to target, "requestKey" to "balance")) as ReplenishmentFragment
        // Too small an amount, and then an empty receipt e-mail, are refused on screen: the error shows, the button stays off.
        screen.type(R.id.et_sum_input, "50")
        // The card's minimum is 110, formatted the way the screen prints amounts, so 50 is
        // refused.
        val tooSmall = screen.getString(R.string.replenishment_amount_limits_min_error, BigDecimal(110).toFormattedAmount())
        assertTrue(shown(screen, tooSmall).any { tooSmall in it })
        val button = screen.requireView().findViewById<View>(R.id.btn_common_action)!!
        // Clears the receipt e-mail before the valid amount is entered.
        screen.type(R.id.et_text_input, "")
        screen.type(R.id.et_sum_input, "150")
        // amountValue set shows that 150 was accepted, so the button is off only because of the
        // empty e-mail.
        waitFor { screen.viewModel.amountValue != null }
        assertTrue(!button.isEnabled)
        screen.type(R.id.et_text_input, "driver@example.ru")
        waitFor { button.isEnabled }
        button.performClick()
        waitFor { host.childFragmentManager.fragments.any { it is AcquiringFragment && it.dialog?.isShowing == true } }
        // The payment that the tap created is the store's last one; its amount is kept as the
        // typed string.
        val payment = server.store.list("payments").last()
        assertEquals("150", payment["amount"])
        // The form's address is built from that payment's id and passed as the acquiring argument
        // of the new back-stack entry.
        assertEquals("https://pay.example/form/${payment["id"]}", host.navController.currentBackStackEntry!!.arguments!!.getString("acquiring"))

        // The payment page ends on its "success" state: the sheet closes and the top-up tells of it.
        val form = host.childFragmentManager.fragments.filterIsInstance<AcquiringFragment>().single()
        // The form's final address carrying the success state.
        val end = android.net.Uri.parse("https://pay.example/form/${payment["id"]}/done?state=success")
        // A hand-built request for that address, marked as a main-frame GET with no gesture and no
        // headers.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = end
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the screen's web client takes over this address instead of letting the web
        // view load it.
        assertTrue(shadowOf(form.binding.webView).webViewClient.shouldOverrideUrlLoading(form.binding.webView, request))
        waitFor { host.navController.currentDestination!!.id == R.id.infoMessageFragment }
        val message = host.childFragmentManager.primaryNavigationFragment!!
        // After the form reports success, the info message shows the top-up's success subtitle.
        assertTrue(shown(message, message.getString(R.string.replenishment_success_subtitle)).contains(message.getString(R.string.replenishment_success_subtitle)))
    }

    @Test
    fun thePaymentFormsCrossClosesIt() {
        val target = BalanceModel(1, "Основной", "Баланс для выплат", BigDecimal("15400.50"), "", null, true, true, true, null, null, null)
        val screen = open(R.id.replenishment_graph, bundleOf("targetBalance" to target, "requestKey" to "balance")) as ReplenishmentFragment
        screen.typeAmountThenAction("500")
        waitFor { host.childFragmentManager.fragments.any { it is AcquiringFragment && it.dialog?.isShowing == true } }
        val toolbar = host.childFragmentManager.fragments.filterIsInstance<AcquiringFragment>().single().binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is android.widget.ImageButton }.performClick()
        // The sheet must be gone from the fragment manager, not merely hidden, and the top-up must
        // be the current destination again.
        waitFor { host.navController.currentDestination!!.id == R.id.replenishmentFragment && host.childFragmentManager.fragments.none { it is AcquiringFragment } }
    }

    @Test
    fun theSourceRowOffersTheSourcesAndThePickedBalanceBecomesTheSource() {
        val target = BalanceModel(1, "Основной", "Баланс для выплат", BigDecimal("15400.50"), "", null, true, true, true, null, null, null)
        val screen = open(R.id.replenishment_graph, bundleOf("targetBalance" to target, "requestKey" to "balance")) as ReplenishmentFragment
        val card = screen.getString(R.string.replenishment_sources_bank_card)
        // The source row shows the bank card label by default.
        shown(screen, card)
        rowWith(screen, card).performClick()
        waitFor { host.childFragmentManager.fragments.any { it is ru.zalsavel.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment && it.dialog?.isShowing == true } }
        val sheet = host.childFragmentManager.fragments.single { it is ru.zalsavel.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment }

        // The card and the other balance, with its title, description and amount.
        val offered = shown(sheet, card, "Бонусный", "Бонусы за заказы")
        assertTrue(offered.toString(), listOf(card, "Бонусный", "Бонусы за заказы").all { it in offered })
        rowWith(sheet, "Бонусный").performClick()
        waitFor { host.navController.currentDestination!!.id == R.id.replenishmentFragment }
        // The picked balance's title replaces the card in the source row.
        assertTrue(shown(screen, "Бонусный").any { "Бонусный" in it })
    }

    @Test
    fun withoutCardTopUpTheOtherBalanceTopsThisOneUp() {
        val acquiring = server.store.obj("acquiring")
        val terminal = acquiring.remove("terminal")
        try {
            val target = BalanceModel(2, "Бонусный", "Бонусы за заказы", BigDecimal("1200.00"), "", null, true, false, true, null, null, null)
            val before = BigDecimal(server.store.find("balances", 2)!!["value"].toString())
            val sourceBefore = BigDecimal(server.store.find("balances", 1)!!["value"].toString())
            val screen = open(R.id.replenishment_graph, bundleOf("targetBalance" to target, "requestKey" to "balance")) as ReplenishmentFragment
            // Under the source's limits: the server's words show under the amount.
            screen.type(R.id.et_sum_input, "50")
            // The minimum message comes from the server as written and is shown under the amount.
            assertTrue(shown(screen, "Not less than 500").any { "Not less than 500" in it })
            screen.typeAmountThenAction("500")
            waitFor { host.navController.currentDestination!!.id == R.id.infoMessageFragment }
            // 500 moves from balance 1 to balance 2: one gains exactly what the other loses, with
            // no fee.
            assertEquals(before + BigDecimal("500"), BigDecimal(server.store.find("balances", 2)!!["value"].toString()))
            assertEquals(sourceBefore - BigDecimal("500"), BigDecimal(server.store.find("balances", 1)!!["value"].toString()))
        } finally {
            acquiring["terminal"] = terminal
        }
    }
}
