/*
 * Drives the app's money screens under Robolectric against one WalletServer shared by the whole
 * class. Each test seeds records in the server's store, opens a screen as the start destination of
 * the inner nav graph, and asserts the formatted text in specific views or the requests the server
 * logged. The helpers open, waitFor and row pump the main looper until a fragment, dialog or
 * RecyclerView row appears. Because the store outlives each test, every test restores what it
 * changed in a finally block.
 */
package money

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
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
import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.HiltHostActivity
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The money screens field by field: server answers with a distinct value in each field the code reads (kopecks,
 * negatives, zero, large amounts, dates at midnight and a month's end, absent sides), each shown in its own view;
 * and the requests the forms send, as the server stand-in records them.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyValuesTest {

    companion object {
        /**
         * Started once in startServer and closed in closeServer, so every test sees store changes
         * left by earlier tests unless those tests undo them.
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

    private lateinit var host: NavHostFragment
    /**
     * JUnit creates a fresh instance for each test, so this stays null until open runs;
     * closeScreen's safe calls then do nothing.
     */
    private var opened: org.robolectric.android.controller.ActivityController<HiltHostActivity>? = null

    /** The screen opened is destroyed after the test: its view models' loads end with it. */
    @org.junit.After
    fun closeScreen() {
        opened?.pause()?.stop()?.destroy()
    }

    /** Opens [destination] of the inner graph with [args] in the app's Hilt host, signed in. */
    private fun open(destination: Int, args: Bundle): Fragment {
        // Pairs with the next line: the same access token goes into the server's sessions list and
        // the app's AuthorizationPrefs. Each call appends one more session entry.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79004445566", "access_token" to "token-2")
        AuthorizationPrefs(ApplicationProvider.getApplicationContext<WalletApp>()).accessToken = "token-2"
        // The theme is set before setup, so it applies when onCreate inflates views. setup drives
        // the activity to resumed, and the controller is kept for closeScreen.
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup().also { opened = it }.get()
        host = NavHostFragment()
        // commitNow attaches the host at once, so its navController is usable on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val controller = host.navController
        // The start destination is replaced before setGraph, so the graph opens directly on the
        // screen under test, with args as that screen's arguments.
        controller.setGraph(controller.navInflater.inflate(R.xml.nav_main_inner).also { it.setStartDestination(destination) }, args)
        // Runs one second of queued main-thread work so the first fragment's view and its initial
        // posts exist before it is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Polls for up to 20 s of wall-clock time. Each round runs 20 ms of looper tasks and then
     * checks the condition. The sleep gives background threads time to reach the server.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) break
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // Rechecks the condition after the loop. A timeout fails with the current destination in
        // the message.
        assertTrue("at ${host.navController.currentDestination}", condition())
    }

    /** The rows of [list] laid out, once the one holding [text] shows. */
    private fun row(list: RecyclerView, text: String): View {
        fun find(): View? {
            // Measures at a fixed 1080×6000 so the list lays out rows without a real window.
            // Because this repeats on every poll, rows from later adapter updates are picked up.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            // A row matches when any TextView anywhere inside it has exactly this text. A partial
            // match is not enough.
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it == text } }
        }
        waitFor { find() != null }
        // find runs again because waitFor only reports whether a row appeared, not which view it
        // was.
        return find()!!
    }

    /**
     * Collects text depth-first in child order. EditText counts as a TextView, and views that are
     * neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Turns U+00A0 into a plain space, so expected strings can use ordinary spaces wherever the
     * shown text has no-break spaces.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString().replace('\u00a0', ' ')

    private fun account(title: String, description: String) =
        mapOf("icon" to mapOf("normal" to null, "url" to null, "overlay" to false), "title" to title, "description" to description)

    /**
     * Each record takes a fresh id from store.nextId() and belongs to balance 1. The amount is a
     * decimal string that the screen formats.
     */
    private fun application(title: String, descriptions: String, amount: String, theme: String, from: Any?, to: Any?, createdAt: String) =
        mutableMapOf<String, Any?>(
            "id" to server.store.nextId(), "balance_id" to 1, "type" to "TRANSFER",
            "icon" to mapOf("normal" to null, "url" to null, "overlay" to false), "title" to title,
            "error" to null, "error_reason" to null, "receipt" to null, "descriptions" to descriptions, "amount" to amount,
            "theme" to theme, "from" to from, "to" to to, "created_at" to createdAt,
        )

    @Test
    fun aBalanceCardAndItsOperationsShowEachFieldInItsOwnView() {
        // This operation has only a from side, and the next has only a to side. The details loop
        // relies on this to check which side is shown.
        val sent = application("Перевод на карту", "Карта •• 1111", "-1234.56", "DANGER", account("Основной", "Баланс для выплат"), null, "2026-11-30T23:59:00")
        val bonus = application("Бонус за ноябрь", "За 21 заказ", "1234567.8", "INFO", null, account("Бонусный", "Бонусы за заказы"), "2027-01-01T00:00:00")
        server.store.list("applications") += listOf(sent, bonus)
        try {
            val screen = open(R.id.balance_details, bundleOf("balanceId" to 1L, "requestKey" to "home"))
            val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_balance_details)!!

            // The card: the title, the balance with its kopecks, the frozen part.
            val card = row(list, "Основной")
            // Balance 1 is already in the server store; this test does not seed it.
            assertEquals("15 400,50 ₽", card.text(R.id.tv_balance_card_balance))
            assertEquals("Заморожено 300 ₽", card.text(R.id.tv_balance_card_frozen_balance))

            // Each operation's row: its title, its description, its own amount (a negative with kopecks, a large one).
            val sentRow = row(list, "Перевод на карту")
            assertEquals("Карта •• 1111", sentRow.text(R.id.tv_application_subtitle))
            // Worked example: "-1234.56" is shown as "-1 234,56 ₽", with space-grouped thousands,
            // a comma before the kopecks and the ruble sign after.
            assertEquals("-1 234,56 ₽", sentRow.text(R.id.tv_application_sum))
            val bonusRow = row(list, "Бонус за ноябрь")
            assertEquals("За 21 заказ", bonusRow.text(R.id.tv_application_subtitle))
            // "1234567.8" is padded to two decimals: "1 234 567,80 ₽".
            assertEquals("1 234 567,80 ₽", bonusRow.text(R.id.tv_application_sum))

            // The details: the side the operation has shows its own title and description, the absent side is hidden.
            val format = DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm")
            // Expected dates use the same formatter and default locale as the test, so the month
            // names match whatever locale the run uses.
            for ((tapped, expected) in listOf(
                sentRow to listOf("Перевод на карту", "-1 234,56 ₽", format.format(LocalDateTime.of(2026, 11, 30, 23, 59)), "Карта •• 1111", "Основной", "Баланс для выплат"),
                bonusRow to listOf("Бонус за ноябрь", "1 234 567,80 ₽", format.format(LocalDateTime.of(2027, 1, 1, 0, 0)), "За 21 заказ", "Бонусный", "Бонусы за заказы"),
            )) {
                // The row is looked up by title on each round, so the click goes to the row laid
                // out now rather than the View captured earlier.
                row(list, expected[0]).performClick()
                waitFor { host.childFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
                // single() fails if more than one dialog fragment is attached.
                val details = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
                assertEquals(expected.take(4), listOf(R.id.tv_application_title, R.id.tv_application_amount, R.id.tv_application_header_date, R.id.tv_application_additional_info_description).map { details.text(it) })
                // The sent operation shows only its from side and hides the to side; the bonus
                // operation is the reverse.
                val fromShown = tapped === sentRow
                val side = details.findViewById<View>(if (fromShown) R.id.layout_application_details_requisite_from else R.id.layout_application_details_requisite_to)!!
                val other = details.findViewById<View>(if (fromShown) R.id.layout_application_details_requisite_to else R.id.layout_application_details_requisite_from)!!
                assertEquals(expected.drop(4), listOf(side.text(R.id.tv_requisite_title), side.text(R.id.tv_requisite_subtitle)))
                assertEquals(listOf(View.VISIBLE, View.GONE), listOf(side.visibility, other.visibility))
                details.findViewById<View>(R.id.ib_application_header_close)!!.performClick()
                // Waits until the dialog is gone and the balance details are back, so the next
                // round's single() cannot see a stale dialog.
                waitFor { host.navController.currentDestination!!.id == R.id.balanceDetailsFragment && host.childFragmentManager.fragments.none { it is DialogFragment } }
            }
        } finally {
            // removeAll matches by map equality, so only the two seeded records are dropped.
            server.store.list("applications").removeAll(listOf(sent, bonus))
        }
    }

    @Test
    fun taxRowsShowTheirOwnAccruedAndPaidAmounts() {
        val taxes = server.store.list("taxes")
        // A copy taken before clear(), used to put the seeded taxes back afterwards.
        val seeded = taxes.toList()
        fun tax(value: String, title: String, pre: String, real: String, payed: String) = mutableMapOf<String, Any?>(
            "period" to mapOf("value" to value, "title" to title), "pre_amount" to pre, "real_amount" to real,
            "payed_amount" to payed, "refund" to "7.77", "agents" to emptyList<Any>(),
        )
        taxes.clear()
        // Worked example: November shows real_amount 1234.56 as accrued and payed_amount 1000.05
        // as paid; pre_amount 1500.10 is not what the row displays. October shows "0 ₽" with no
        // decimals and 12345678.9 with one decimal.
        taxes += listOf(tax("2026-11", "Ноябрь 2026", "1500.10", "1234.56", "1000.05"), tax("2026-10", "Октябрь 2026", "0", "0", "12345678.9"))
        try {
            val screen = open(R.id.taxesFragment, Bundle())
            val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_taxes)!!
            val november = row(list, "Ноябрь 2026")
            assertEquals(listOf("Начислено: 1 234,56 ₽", "Оплачено: 1 000,05 ₽"), listOf(november.text(R.id.tv_tax_amount), november.text(R.id.tv_tax_paid)))
            val october = row(list, "Октябрь 2026")
            assertEquals(listOf("Начислено: 0 ₽", "Оплачено: 12 345 678,9 ₽"), listOf(october.text(R.id.tv_tax_amount), october.text(R.id.tv_tax_paid)))
        } finally {
            taxes.clear()
            taxes += seeded
        }
    }

    @Test
    fun aWithdrawalFromTheSecondBalanceSendsItsIdTheAmountInKopecksAndThePreviewedFee() {
        // The original balance value and operation count are kept so the finally block can restore
        // both.
        val balance = server.store.find("balances", 2)!!
        val value = balance["value"]
        val operations = server.store.list("applications").size
        // A second requisite the pop-up can answer.
        val requisites = server.store.list("requisites")
        // A HashMap copy, so requisite 501 itself is unchanged. The copy gets id 503 and is not
        // the default.
        val other = HashMap(requisites.first { it["id"].toString() == "501" }).also { it["id"] = 503; it["description"] = "АО Тинькофф Банк"; it["is_default"] = false }
        requisites += other
        try {
            val source = WithdrawalSourceModel("Бонусный", BigDecimal("1200.00"), 2L)
            val withdrawal = open(R.id.withdrawal_graph, bundleOf("withdrawalSource" to source, "requestKey" to "balance")) as WithdrawalFragment
            // Sets the result the requisites pop-up would return, choosing requisite 503.
            withdrawal.parentFragmentManager.setFragmentResult("WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY", bundleOf("REQUISITE_ID_RESULT_KEY" to 503L))
            waitFor { withdrawal.viewModel.requisite != null }
            // Sets the amount on the view model directly, both as a value and as the text the
            // field would show.
            withdrawal.viewModel.onAmountChanged(Amount(BigDecimal("700.55"), "700,55"))
            val button = withdrawal.requireView().findViewById<View>(R.id.btn_common_action)!!
            waitFor { button.isEnabled }
            button.performClick()
            waitFor { host.navController.currentDestination!!.id == R.id.infoMessageFragment }

            // 700.55 rubles is sent as 70055 kopecks. max_available_amount is the source's 1200.00
            // as given.
            assertTrue(server.requests.toString(), "GET /wallet/balances/2/withdrawal/preview?amount=70055&max_available_amount=1200.00" in server.requests)
            // The fee of 80.00 is the one the preview call returned.
            assertTrue(server.requests.toString(), "POST /wallet/balances/2/withdrawal?amount=70055&fee=80.00" in server.requests)
            // Worked example: 1200.00 − 700.55 − 80.00 = 419.45, so both the amount and the fee
            // are taken from balance 2.
            assertEquals(BigDecimal("419.45"), BigDecimal(balance["value"].toString()))
            // The operation it adds went from this balance (to the requisite, which the request doesn't name).
            val operation = server.store.list("applications").last()
            assertEquals(listOf("-700.55", "Бонусный", "Бонусы за заказы", null), listOf(operation["amount"], (operation["from"] as? Map<*, *>)?.get("title"), (operation["from"] as? Map<*, *>)?.get("description"), operation["to"]))
            val message = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            waitFor { texts(message).any { "будут переведены" in it } }
            assertTrue(texts(message).toString(), "700,55 ₽ будут переведены на АО Тинькофф Банк" in texts(message).map { it.replace('\u00a0', ' ') })
        } finally {
            requisites.remove(other)
            balance["value"] = value
            // Clearing the sublist removes every operation appended after the count taken at the
            // start.
            server.store.list("applications").subList(operations, server.store.list("applications").size).clear()
        }
    }

    @Test
    fun theWithdrawalShowsItsSourceRowAndTheChosenCompanysCurrencyInItsAmountField() {
        // Choosing a company keeps its currency where the amount field reads it (data.RequestHolder.saveCurrency).
        val currency = app.di.AppContainer.currencyPref
        // Writes "₸" through symbolPref's setValue, passing CurrencyPref.properties[1] as the
        // property argument.
        currency.symbolPref.setValue(currency, "₸", app.prefs.currency.CurrencyPref.properties[1])
        val source = WithdrawalSourceModel("Бонусный", BigDecimal("1200.00"), 2L)
        val withdrawal = open(R.id.withdrawal_graph, bundleOf("withdrawalSource" to source, "requestKey" to "balance")) as WithdrawalFragment
        val list = withdrawal.requireView().findViewById<RecyclerView>(R.id.rv_common_action)!!

        // The expected amount text is whatever b_2.F returns for 1200.00 and false.
        val amount = com.google.android.play.core.appupdate.b_2.F(BigDecimal("1200.00"), false)
        // The source row's texts, in layout order, are the label, the source title and the amount.
        assertEquals(listOf("Баланс", "Бонусный", amount), texts(row(list, "Бонусный")))
        val field = (0 until list.childCount).map { list.getChildAt(it) }
            .firstNotNullOf { it.findViewById<ru.zalsavel.component.amount_input.AmountInputEditText>(R.id.et_sum_input) }
        // After plain digits are typed, the field appends the currency symbol stored above.
        field.setText("700")
        assertEquals("700 ₸", field.text.toString().replace('\u00a0', ' '))
    }
}
