/*
 * Robolectric tests of whose balances, operations and taxes the money screens show. One stub
 * wallet server serves the whole class, and each test seeds lists in its store (sessions,
 * balances, applications, taxes, drivers, agreements) before driving the app. Some tests drive the
 * full signed-in app with its outer graph and tabs; others put the inner graph in a bare host
 * activity that can be saved and rebuilt. The view helpers walk the view tree and find shown texts
 * or rows. Because the main looper only runs when pumped, waitFor, shows and at advance it until a
 * condition holds or time runs out.
 */
package money

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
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
import org.robolectric.annotation.Config
import ru.zalsavel.app.WalletApp
import ru.zalsavel.feature_acquiring_impl.presentation.AcquiringFragment
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment
import ru.zalsavel.features.main.presentation.MainFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.HiltHostActivity
import testing.SignedInApp
import withdrawalitems.WithdrawalConditionsItem
import java.math.BigDecimal
import java.time.Duration

/**
 * Whose money the screens show: a second driver signed in after the first signed out (same process and storage,
 * other data on the server), a company switched from the operations' chooser, and the screens a new process
 * restores from the saved state (new view models, their arguments read again).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // every row in view
class MoneyWhoseDataTest {

    /**
     * The store persists across every test in the class, so a test that replaces seeded lists has
     * to put them back.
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
     * Only one of these two fields is set by each test; tearDown destroys whichever is non-null,
     * and for restore() that is only the latest activity.
     */
    private var signedIn: SignedInApp? = null
    private var activity: ActivityController<HiltHostActivity>? = null

    @After
    fun tearDown() {
        signedIn?.controller?.pause()?.stop()?.destroy()
        activity?.pause()?.stop()?.destroy()
    }

    /**
     * Pre-order walk: the root comes first, then each child's subtree in child order. For example,
     * a group holding two TextViews gives [group, text1, text2]. A view that is not a ViewGroup
     * yields only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * A dialog draws in its own window rather than in the fragment's view, so its texts are
     * searched from the dialog's decor view.
     */
    private fun rootOf(screen: Fragment): View = (screen as? DialogFragment)?.dialog?.window?.decorView ?: screen.requireView()

    /**
     * Only shown TextViews count, which includes subclasses such as EditText and Button, so hidden
     * rows and screens behind this one don't match.
     */
    private fun texts(screen: Fragment): List<String> =
        views(rootOf(screen)).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** The view showing exactly [text] once [screen] shows it (its list row, or the clickable view holding it). */
    private fun row(text: String, screen: () -> Fragment): View {
        // screen() is called again on every check because the shown fragment can change while
        // waiting.
        val find = { views(rootOf(screen())).firstOrNull { it is TextView && it.text.toString() == text && it.isShown } }
        waitFor { find() != null }
        // Reached with null only if waitFor ran out; the message lists the screen's class and its
        // shown texts.
        checkNotNull(find()) { "no '$text' on ${screen().javaClass.simpleName}: ${texts(screen())}" }
        // The chain runs from the text view up through each parent that is itself a View, ending
        // at the root.
        val chain = generateSequence(find()!!) { it.parent as? View }.toList()
        // The row bound by a RecyclerView's adapter is preferred; otherwise the first clickable
        // view in the chain is used, and first() throws if none is clickable.
        return chain.firstOrNull { it.parent is RecyclerView } ?: chain.first { it.isClickable }
    }

    /** Runs the main looper until [done] or [seconds] have passed. */
    private fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        // runCatching treats a check that throws (for example requireView before the view exists)
        // as not done yet.
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
            // Advancing the paused looper's clock runs posted and due delayed tasks; the real
            // sleep gives background threads, such as calls to the stub server, time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // waitFor never fails on timeout; it only runs what is due, and the caller then checks the
        // condition itself.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether [screen] comes to show [text]. */
    private fun shows(text: String, screen: () -> Fragment): Boolean {
        // This is a substring match, unlike row's exact one; the second check returns false after
        // a timeout, so the caller's assertion fails.
        waitFor { texts(screen()).any { text in it } }
        return texts(screen()).any { text in it }
    }

    private fun at(destination: Int, controller: () -> NavController) {
        waitFor { controller().currentDestination?.id == destination }
        // The message is the current destination's description, so a failure shows where
        // navigation stopped.
        assertEquals(controller().currentDestination.toString(), destination, controller().currentDestination!!.id)
    }

    @Suppress("UNCHECKED_CAST")
    private fun seeded(name: String) = server.store.data[name] as MutableList<MutableMap<String, Any?>>

    /**
     * A balance in the server's field names: manual, not frozen, with every permission true and no
     * messages.
     */
    private fun balance(id: Long, title: String, value: String) = mutableMapOf<String, Any?>(
        "id" to id, "manual" to true, "title" to title, "description" to "Баланс для выплат",
        "icon" to mapOf("normal" to null, "url" to null, "overlay" to false), "value" to value, "frozen" to null,
        "permissions" to mapOf("deposit" to true, "withdraw" to true, "transfer" to true),
        "messages" to mapOf("deposit" to null, "withdraw" to null, "transfer" to null),
    )

    /**
     * A successful DEPOSIT operation linked to its balance through balance_id.
     */
    private fun operation(id: Long, balanceId: Long, title: String, amount: String) = mutableMapOf<String, Any?>(
        "id" to id, "balance_id" to balanceId, "type" to "DEPOSIT", "icon" to mapOf("normal" to null, "url" to null, "overlay" to false),
        "title" to title, "error" to null, "error_reason" to null, "receipt" to null, "descriptions" to "", "amount" to amount,
        "theme" to "SUCCESS", "from" to null, "to" to null, "created_at" to "2026-12-02T09:00:00",
    )

    private fun tax(value: String, title: String) = mutableMapOf<String, Any?>(
        "period" to mapOf("value" to value, "title" to title), "pre_amount" to "70.00", "real_amount" to "70.00",
        "payed_amount" to "0", "refund" to "0", "agents" to emptyList<Any>(),
    )

    @Test
    fun aDriverSignedInAfterAnotherSignedOutSeesOnlyTheirOwnBalancesOperationsAndTaxes() {
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        // Copies are taken before anything changes, and the finally block puts them back even when
        // an assertion fails.
        val kept = listOf("balances", "applications", "taxes").associateWith { ArrayList(seeded(it)) }
        try {
            val app = SignedInApp().also { signedIn = it }
            app.tabsAt(R.id.homeFragment)
            // This is a lambda so each call finds the current main screen's controller, which is a
            // new one after the second sign-in.
            val inner = { tabs(app) }
            inner().navigate(R.id.nav_applications)
            // Confirms that the first driver's data shows at all, so that its absence later means
            // it was replaced and not simply never loaded.
            assertTrue(shows("Вывод на карту", app::shown))
            inner().navigate(R.id.taxesFragment)
            assertTrue(shows("Ноябрь 2026", app::shown))

            // Signs out through the profile's own row.
            inner().navigate(R.id.nav_profile)
            // The sign-out row is at the end of the profile list and may only be bound after
            // scrolling. The scroll and the check are retried together, and single() throws, so
            // the check is retried, until exactly one list exists.
            waitFor {
                val list = views(app.shown().requireView()).filterIsInstance<RecyclerView>().single()
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                views(list).any { it is TextView && it.text.toString() == "Выйти" && it.isShown }
            }
            row("Выйти", app::shown).performClick()
            // Signing out leaves the tabs for the outer graph's auth screen.
            at(R.id.authFragment) { app.activity.navController!! }

            // The second driver's money on the server.
            seeded("balances").run { clear(); add(balance(7, "Личный", "500.00")) }
            seeded("applications").run { clear(); add(operation(7001, 7, "Пополнение с карты", "500.00")) }
            seeded("taxes").run { clear(); add(tax("2026-10", "Октябрь 2026")) }
            server.store.list("drivers") += mutableMapOf<String, Any?>("phone" to "+7 900 555-66-77", "name" to "Олег Орлов")
            server.store.list("agreements").forEach { it["signed_at"] = "2026-12-16T10:00:00Z" }
            // The phone is given as it is typed; the digits are the form the SMS outbox records.
            signInAs(app, "+7 900 555-66-77", "79005556677")
            app.tabsAt(R.id.homeFragment)

            inner().navigate(R.id.nav_applications)
            assertTrue(shows("Пополнение с карты", app::shown))
            // A list cached from the first driver would still show the withdrawal operation.
            assertFalse(texts(app.shown()).any { "Вывод на карту" in it })
            // Opens the second driver's balance 7 by id alone, with the same request key the home
            // tab uses.
            inner().navigate(R.id.balance_details, bundleOf("balanceId" to 7L, "requestKey" to "home"))
            assertTrue(shows("Личный", app::shown))
            assertTrue(shows("Пополнение с карты", app::shown))
            assertFalse(texts(app.shown()).any { "Вывод на карту" in it || "Основной" in it })
            inner().navigate(R.id.taxesFragment)
            assertTrue(shows("Октябрь 2026", app::shown))
            assertFalse(texts(app.shown()).any { "Ноябрь 2026" in it })
        } finally {
            // clear and addAll refill the server's own list objects, not new ones.
            kept.forEach { (name, items) -> seeded(name).run { clear(); addAll(items) } }
        }
    }

    /** The operations' chooser opens the companies without arguments: a company is chosen there (no crash), and the tabs become its menu's. */
    @Test
    fun aCompanyChosenFromTheOperationsChooserIsKeptAndTheOperationsComeBack() {
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        server.store.list("agreements").forEach { it["signed_at"] = "2026-12-16T10:00:00Z" }
        val app = SignedInApp().also { signedIn = it }
        app.tabsAt(R.id.homeFragment)
        tabs(app).navigate(R.id.nav_applications)
        assertTrue(shows("Вывод на карту", app::shown))

        // The company selector on the operations screen opens the chooser.
        app.shown().requireView().findViewById<View>(R.id.viewCompanySelector)!!.performClick()
        at(R.id.companiesFragment) { tabs(app) }
        row("Такси Север", app::shown).performClick()
        // A new CompanyPrefs is read on every call, so the stored value is polled rather than read
        // once.
        val chosen = { data.CompanyPrefs(ApplicationProvider.getApplicationContext<WalletApp>()).selectedCompanyId }
        waitFor { chosen() == 11L }
        assertEquals(11L, chosen())
        // The chosen company's menu (home, orders, profile) has no payment requests: the tabs start again at home.
        at(R.id.homeFragment) { tabs(app) }
    }

    /** Opens [destination] of the tabs' graph with [args] in a host activity, signed in. */
    private fun open(destination: Int, args: Bundle = Bundle()) {
        // The server session and the locally stored token use the same value.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79004445566", "access_token" to "token-2")
        AuthorizationPrefs(ApplicationProvider.getApplicationContext<WalletApp>()).accessToken = "token-2"
        activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup()
        // The graph host is added as the content and made primary so that host finds it. commitNow
        // makes it exist before the first navigate.
        val graphHost = NavHostFragment.create(R.xml.nav_main_inner)
        activity!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, graphHost)
            .setPrimaryNavigationFragment(graphHost).commitNow()
        // Lets the graph's start destination settle before navigating away from it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        nav().navigate(destination, args)
    }

    /**
     * This is read on each access because restore() replaces the activity and all its fragments.
     */
    private val host get() = activity!!.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment

    private fun nav(): NavController = host.navController

    /**
     * The fragment added last to the host's child manager is taken as the screen on top.
     */
    private fun top(): Fragment = host.childFragmentManager.fragments.last()

    /** A new process: the activity is made anew from its saved state, its screens and their view models too. */
    private fun restore() {
        val saved = Bundle()
        // The bundle is filled before the old activity is destroyed; setup(saved) then rebuilds
        // the fragments and the back stack from it.
        activity!!.saveInstanceState(saved).pause().stop().destroy()
        activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup(saved)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aNewProcessRestoresTheBalanceItsWithdrawalConditionsAndTheOperationsAndTaxesWithTheirData() {
        // The balance object is passed as an argument alongside its id, so the restored screen has
        // to bring both back.
        val balance = BalanceModel(1, "Основной", "Баланс для выплат", BigDecimal("15400.50"), "", null, true, true, true, null, null, null)
        open(R.id.balance_details, bundleOf("balanceId" to 1L, "balance" to balance, "requestKey" to "home"))
        at(R.id.balanceDetailsFragment, ::nav)
        assertTrue(shows("Вывод на карту", ::top))
        restore()
        at(R.id.balanceDetailsFragment, ::nav)
        assertTrue(shows("Основной", ::top))
        assertTrue(shows("Вывод на карту", ::top))
        // This is a lambda because each restore brings a new view.
        val withdraw = { top().requireView().findViewById<View>(R.id.btn_balance_card_withdraw) }
        waitFor { withdraw()?.isShown == true }
        withdraw()!!.performClick()
        at(R.id.withdrawalFragment, ::nav)
        val withdrawal = top() as WithdrawalFragment
        // The conditions item is clicked through the view model, once it has loaded its condition.
        waitFor { withdrawal.viewModel.condition != null }
        withdrawal.viewModel.onActionItemClick(WithdrawalConditionsItem(true))
        at(R.id.withdrawalConditionFragment, ::nav)
        waitFor { texts(top()).any { it.isNotBlank() } }
        // The texts are sorted so that only their content, not the order of the views, is compared
        // after the restore.
        val conditions = texts(top()).sorted()
        restore()
        at(R.id.withdrawalConditionFragment, ::nav)
        waitFor { texts(top()).sorted() == conditions }
        assertEquals(conditions, texts(top()).sorted())

        // The balance activity is destroyed before open() builds a second one, which adds another
        // session row.
        activity?.pause()?.stop()?.destroy()
        open(R.id.nav_applications)
        at(R.id.applicationsFragment, ::nav)
        assertTrue(shows("Вывод на карту", ::top))
        nav().navigate(R.id.taxesFragment)
        assertTrue(shows("Ноябрь 2026", ::top))
        restore()
        at(R.id.taxesFragment, ::nav)
        assertTrue(shows("Ноябрь 2026", ::top))
        // Going back after the restore has to reach the operations screen through the rebuilt back
        // stack and show its data again.
        nav().popBackStack()
        at(R.id.applicationsFragment, ::nav)
        assertTrue(shows("Вывод на карту", ::top))
    }

    /** The main screen's tabs (whichever tab is up). */
    private fun tabs(app: SignedInApp): NavController = innerNavController(
        app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as MainFragment
    )

    /** Signs in through the phone, code and PIN screens; a company chooser on the way takes the first company. */
    private fun signInAs(app: SignedInApp, phone: String, digits: String) {
        // Both are lambdas so each step reads the outer graph's current controller and screen.
        val outer = { app.activity.navController!! }
        val screen = { app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!! }
        waitFor { screen().view?.findViewById<View>(R.id.et_phone_number_input) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen().requireView().findViewById<EditText>(R.id.et_phone_number_input)!!.setText(phone)
        val next = screen().requireView().findViewById<View>(R.id.btn_auth_continue)!!
        // The continue button is only clicked once it becomes enabled for the entered phone.
        waitFor { next.isEnabled }
        next.performClick()
        at(R.id.otpConfirmationFragment, outer)
        // The server writes to the outbox on its own threads, so it is read under the store's
        // lock.
        waitFor { screen().view != null && synchronized(server.store) { server.store.list("sms_outbox").any { it["phone"] == digits } } }
        // The last code sent to that phone is used, in case earlier codes were sent.
        val code = server.store.list("sms_outbox").last { it["phone"] == digits }["code"] as String
        // No button is pressed; entering the code alone is expected to move on to PIN creation.
        screen().requireView().findViewById<EditText>(R.id.tiet_otp_confirmation_code)!!.setText(code)
        at(R.id.pinCreateFragment, outer)
        // The PIN is entered twice, as the PIN and then its confirmation.
        repeat(2) {
            waitFor { screen().view != null }
            // The keypad's keys are the single-digit TextViews inside pk_pin, mapped by their
            // digit.
            val keys = views(screen().requireView().findViewById(R.id.pk_pin)!!).filterIsInstance<TextView>()
                .filter { it.text.length == 1 && it.text[0].isDigit() }.associateBy { it.text.toString() }
            "1234".forEach { keys.getValue(it.toString()).performClick() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // After the PIN, sign-in ends either on the main screen or on the company chooser.
        waitFor { outer().currentDestination?.id == R.id.mainFragment || outer().currentDestination?.id == R.id.companiesFragment }
        if (outer().currentDestination?.id == R.id.companiesFragment) {
            row("Курьер Плюс", screen).performClick()
        }
        at(R.id.mainFragment, outer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
