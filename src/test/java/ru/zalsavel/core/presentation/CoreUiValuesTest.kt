/*
 * Robolectric tests that seed a shared stub wallet server, open real screens and read back what
 * their list rows show. Before each test, seed() resets a fixed set of server tables to fresh
 * seeded copies and adds one session. Each test then edits store records or prefs, opens screens
 * through GraphScreens or SignedInApp, and waits for rows to appear. The helpers flatten the view
 * tree (views), find the RecyclerView child that holds a visible text (row), and read a visible
 * TextView (text). Teardown actions that a test adds to closing run after it, pass or fail.
 */
package ru.zalsavel.core.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.app.WalletApp
import stubs.server.Store
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens
import testing.SignedInApp

/**
 * The values that the shared list pieces show, field by field: the rows that the app's reducers (StateReducer)
 * build from the server's answer and the shared binder (app.presentation.binding.ItemBinder) draws.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // every row of a list in view
class CoreUiValuesTest {
    /**
     * One server serves every test in the class; it is started once before the first test and
     * closed after the last, and seed() keeps the data apart between tests.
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
     * Each test registers the teardown for the screens it opened, and close() runs them in order
     * after the test whether it passed or failed.
     */
    private val closing = mutableListOf<() -> Unit>()

    @Before
    fun seed() {
        // Only these tables are reset, by clearing them and refilling from a fresh seeded copy, so
        // one test's edits never reach the next; other tables keep their state.
        for (name in listOf("profiles", "legal_forms", "balances", "more_modules", "sessions")) {
            server.store.list(name).apply { clear(); addAll(Store.seeded().list(name)) }
        }
        // The session pairs a phone with the access token that tests put into AuthorizationPrefs.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
    }

    @After
    fun close() = closing.forEach { it() }

    /**
     * Pre-order walk: the root first, then each child's whole subtree in child order; a view that
     * is not a ViewGroup yields just itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The list row of [root] whose view [id] shows [text]. */
    private fun row(root: View, id: Int, text: String): View? =
        views(root).firstOrNull { it.id == id && (it as TextView).text.toString() == text && it.isShown }
            ?.let { found -> generateSequence(found) { it.parent as? View }.first { it.parent is RecyclerView } }

    /**
     * Returns null both when the view is missing and when it is not shown, so one null assertion
     * covers a hidden subtitle and an absent one.
     */
    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun theMoreLegalFormRowShowsTheModulesFormAndTheProfilesTaxPayer() {
        // A self-employed driver (legal form 2) who allowed the tax payment, which the company does not take on.
        server.store.list("profiles").first { (it["id"] as Number).toInt() == 301 }.apply {
            // Legal form 2, together with the tax flags on the next line, drives the subtitle and
            // the warning icon checked below.
            this["legal_form_id"] = 2
            this["tax"] = mutableMapOf("has_warning" to true, "has_company_agrees_pay_taxes" to false, "has_granted_permission_pay_taxes" to true)
        }
        // The token and the company are written before the screen is built, so its first load
        // already uses them.
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        // Opens the More destination of the inner graph; closeAll is registered so the screens go
        // even if an assertion fails.
        val more = GraphScreens(R.xml.nav_main_inner, R.id.nav_more).also { closing += { GraphScreens.closeAll() } }

        // settle only reports whether the row appeared, and on failure the dump of on-screen texts
        // shows what was there instead.
        assertTrue(more.texts().toString(), more.settle { row(more.screen.requireView(), R.id.tv_more_module_title, "Самозанятый") != null })
        // Looked up again because settle returns only a Boolean, not the view.
        val legalForm = row(more.screen.requireView(), R.id.tv_more_module_title, "Самозанятый")!!
        assertEquals(app.getString(R.string.more_taxes_pay_myself), legalForm.text(R.id.tv_more_module_subtitle))
        assertTrue("the tax warning of a self-employed driver", legalForm.findViewById<View>(R.id.iv_more_module_error)!!.isShown)
        // A row without a subtitle of its own shows none.
        assertEquals(null, row(more.screen.requireView(), R.id.tv_more_module_title, "Реквизиты")!!.text(R.id.tv_more_module_subtitle))
    }

    @Test
    fun theHomeBalanceRowsShowEachBalancesAmountFrozenPartAndWithdrawal() {
        val balances = server.store.list("balances")
        // A frozen part of "0.00" is expected to hide the frozen line entirely.
        balances.first { (it["id"] as Number).toInt() == 1 }["frozen"] = "0.00"
        // A negative sum and a one-kopeck frozen part check the minus sign and the two-digit
        // fraction.
        balances.first { (it["id"] as Number).toInt() == 2 }.apply { this["value"] = "-50.05"; this["frozen"] = "0.01" }
        // A third, manual balance with large round amounts, every permission false and every
        // message null, checks grouping and the hidden withdraw button.
        balances += mutableMapOf<String, Any?>(
            "id" to 3, "manual" to true, "title" to "Чаевые", "description" to "Чаевые пассажиров",
            "icon" to mapOf("normal" to null, "url" to null, "overlay" to false), "value" to "1234567.00", "frozen" to "1000000",
            "permissions" to mapOf("deposit" to false, "withdraw" to false, "transfer" to false),
            "messages" to mapOf("deposit" to null, "withdraw" to null, "transfer" to null),
        )
        // The activity controller is paused, stopped and destroyed after the test.
        val signedIn = SignedInApp().also { closing += { it.controller.pause().stop().destroy() } }
        signedIn.tabsAt(R.id.homeFragment)
        fun balance(title: String) = row(signedIn.shown().requireView(), R.id.tv_balance_title, title)
        // Waits for all three rows together, since one row being bound does not mean the others
        // are.
        signedIn.waitFor { listOf("Основной", "Бонусный", "Чаевые").all { balance(it) != null } }

        // The amounts are grouped by no-break spaces, which also separate the sum from the ruble
        // sign, so the expected strings build them from U+00A0.
        val nbsp = '\u00a0'
        val main = balance("Основной")!!
        // The decimal separator is a comma and thousands are split by no-break spaces.
        assertEquals("15${nbsp}400,50", main.text(R.id.tv_balance_sum))
        assertEquals("a zero frozen part is not shown", null, main.text(R.id.tv_frozen_balance))
        assertTrue(main.findViewById<View>(R.id.btn_balance_withdraw)!!.isShown)

        val bonus = balance("Бонусный")!!
        assertEquals("-50,05", bonus.text(R.id.tv_balance_sum))
        assertEquals("Заморожено 0,01$nbsp₽", bonus.text(R.id.tv_frozen_balance))
        assertTrue("the server's reason why not is offered", bonus.findViewById<View>(R.id.btn_balance_withdraw)!!.isShown)

        val tips = balance("Чаевые")!!
        // "1234567.00" is shown as 1 234 567 with no ",00", and the frozen "1000000" is shown
        // grouped with the ruble sign.
        assertEquals("1${nbsp}234${nbsp}567", tips.text(R.id.tv_balance_sum))
        assertEquals("Заморожено 1${nbsp}000${nbsp}000$nbsp₽", tips.text(R.id.tv_frozen_balance))
        assertTrue("no withdrawal and no reason", !tips.findViewById<View>(R.id.btn_balance_withdraw)!!.isShown)
    }

    @Test
    fun aFullScreenOverTheTabsHidesTheBottomBarAndTheTabShowsItAgain() {
        val signedIn = SignedInApp().also { closing += { it.controller.pause().stop().destroy() } }
        signedIn.tabsAt(R.id.homeFragment)
        // A lambda rather than a value, so every check looks the bar up again in the current
        // activity.
        val bar = { signedIn.activity.findViewById<View>(R.id.fragmentMainBottomNavigation)!! }
        fun main() = row(signedIn.shown().requireView(), R.id.tv_balance_title, "Основной")
        signedIn.waitFor { bar().isShown && main() != null }
        assertTrue(bar().isShown)

        // The withdrawal screen (BaseFragment, bottom navigation off) hides the bar; back on the home tab it shows again.
        main()!!.findViewById<View>(R.id.btn_balance_withdraw)!!.performClick()
        // Steps to the withdrawal destination, after which the bar is expected to be hidden.
        signedIn.tabsAt(R.id.withdrawalFragment)
        signedIn.waitFor { signedIn.shown().javaClass.simpleName == "WithdrawalFragment" && signedIn.shown().view != null }
        assertFalse(bar().isShown)
        // Popping the back stack returns to the home tab, where the bar must show again.
        signedIn.tabsAt(R.id.withdrawalFragment).popBackStack()
        signedIn.waitFor { signedIn.shown().javaClass.simpleName == "HomeFragment" && bar().isShown }
        assertTrue(bar().isShown)
    }

    @Test
    fun aFieldErrorForAFieldTheScreenLacksIsSaidAsItsMessageAndMarksNoOtherField() {
        // The driver's stored first name is empty: the TIN screen saves the whole profile, and the server refuses the name.
        val driver = server.store.list("profiles").first { (it["id"] as Number).toInt() == 301 }.apply { this["first_name"] = "" }
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 11L
        val screens = GraphScreens(R.xml.nav_main_inner).also { closing += { GraphScreens.closeAll() } }
        screens.navigate(R.id.nav_profile)
        // Opens the TIN screen from the profile row labelled ИНН.
        screens.tap("ИНН")
        screens.screen.requireView().findViewById<android.widget.EditText>(R.id.et_tin_editing_Input)!!.setText("500100732259")
        screens.screen.requireView().findViewById<View>(R.id.btn_tin_editing_save)!!.performClick()

        assertTrue(screens.settle { screens.messages().isNotEmpty() })
        // The refusal of a field that the TIN screen has no input for arrives as a single general
        // message.
        assertEquals(listOf("Заполните поле"), screens.messages())
        // The TIN input itself carries no error, since the refused field was not the TIN.
        assertEquals(null, screens.screen.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_tin_editing)!!.error)
        // Nothing was stored, because the server refused the save.
        assertEquals(null, driver["inn"])
    }
}
