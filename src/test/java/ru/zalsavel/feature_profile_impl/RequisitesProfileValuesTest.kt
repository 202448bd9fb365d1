/*
 * Robolectric tests that check, field by field, what the requisites list, the withdrawal pick
 * list, the details sheet, the company rows and the profile rows show from the stub server's data.
 * They also check what the bank account form and e-mail editing write back. signIn reseeds
 * profiles and requisites and adds a third requisite, 503, copied from the first seeded one. Each
 * test builds GraphScreens harnesses that are registered in opened and closed after it. Tests edit
 * the server's store directly before opening screens and read it afterwards to see what the forms
 * sent.
 */
package ru.zalsavel.feature_profile_impl

import org.junit.After
import testing.StartedActivities
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import com.google.android.material.textfield.TextInputLayout
import data.CompanyPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.feature_requisites_impl.presentation.obrario.ObraRioFragment
import ru.zalsavel.feature_requisites_impl.presentation.requisiteinfo.RequisiteInfoFragment
import stubs.server.Json
import stubs.server.Store
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens

/**
 * What the payout details' screens show of each field the server sends, and what their forms send, value by value
 * (seed: 501 an available bank account and the default, 502 an unavailable e-wallet; 503 added here, an available
 * card by phone that is not the default).
 */
@RunWith(RobolectricTestRunner::class)
class RequisitesProfileValuesTest {
    /**
     * Closes every activity the testing helpers started, so leftover screens cannot answer the
     * next test's lookups.
     */
    @After
    fun closeApps() = StartedActivities.closeAll()

    companion object {
        // One stub server serves the whole class; its lists are reset per test instead of
        // restarting it.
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
     * Harnesses built by the tests, closed after each test.
     */
    private val opened = mutableListOf<GraphScreens>()

    @After
    fun closeScreens() = opened.forEach { it.close() }

    @Before
    fun signIn() {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 11L
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        server.store.list("profiles").apply { clear(); addAll(Store.seeded().list("profiles")) }
        // The seed is read once, so the copy added below starts from the same first entry that was
        // just added.
        val seeded = Store.seeded().list("requisites")
        server.store.list("requisites").apply {
            clear()
            addAll(seeded)
            // toMutableMap makes a shallow copy, so only the top-level keys changed here differ
            // from the first seeded entry; the nested requisite map is shared with it.
            this += seeded.first().toMutableMap().apply {
                put("id", 503); put("display_name", "Карта по телефону"); put("description", "АО Тинькофф Банк"); put("is_default", false)
                put("type", mapOf("id" to 10, "slug" to "bank_card_by_phone", "title" to "Карта по номеру телефона"))
            }
        }
    }

    /**
     * True only for VISIBLE, so both INVISIBLE and GONE count as not shown. Throws if the id is
     * absent from the row.
     */
    private fun View.shows(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * Throws if the row lacks the id, which points at the wrong layout rather than a wrong text.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun eachRequisiteRowShowsItsOwnDescriptionAndMarksAndThePickListsRowsTakeATap() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        // Each row is found by its title, so the asserts below compare the three rows in a fixed
        // order whatever order the list uses.
        val account = screens.row("Зарплатная карта")
        val card = screens.row("Карта по телефону")
        val wallet = screens.row("Старый кошелёк")

        // Each row's subtitle is the description of that same requisite, so a mixed-up binding
        // would show in these lists.
        assertEquals(listOf("ПАО Сбербанк", "АО Тинькофф Банк", "Кошелёк"), listOf(account, card, wallet).map { it.text(R.id.tv_requisite_subtitle) })
        // Only the default one is marked so; only a bank account has the info button; each row has its actions.
        assertEquals(listOf(true, false, false), listOf(account, card, wallet).map { it.shows(R.id.tv_requisite_default) })
        assertEquals(listOf(true, false, false), listOf(account, card, wallet).map { it.shows(R.id.iv_requisite_info) })
        assertEquals(listOf(true, true, true), listOf(account, card, wallet).map { it.shows(R.id.iv_requisite_end_icon) })
        // Only the unavailable one is dimmed and takes no tap.
        assertEquals(listOf(true, true, false), listOf(account, card, wallet).map { it.isEnabled })

        // The same graph entered at requisites_graph with the withdrawal popup key opens the pick
        // list instead of the editing list.
        val pick = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        pick.navigate(R.id.requisites_graph, bundleOf("requestKey" to "WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY"))
        assertTrue(pick.screen is ObraRioFragment)
        val rows = listOf(pick.row("Зарплатная карта"), pick.row("Карта по телефону"))
        assertEquals(listOf(true, true), rows.map { it.isEnabled })
        // The three marks are combined per row; false means none of them shows in the pick list.
        assertEquals(listOf(false, false), rows.map { it.shows(R.id.tv_requisite_default) || it.shows(R.id.iv_requisite_info) || it.shows(R.id.iv_requisite_end_icon) })
        // The unavailable e-wallet is not listed at all in the pick list, while the editing list
        // shows it dimmed.
        assertFalse(pick.texts().contains("Старый кошелёк"))
    }

    @Test
    fun theDetailsSheetAndTheCompaniesRowsShowEachFieldInItsOwnPlace() {
        (server.store.find("requisites", 501)!!.apply { put("requisite", (get("requisite") as Map<*, *>).toMutableMap().apply { put("middle_name", "Сергеевич") }) })
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        screens.tap("Зарплатная карта")

        assertTrue(screens.screen is RequisiteInfoFragment)
        val sheet = screens.screen.requireView()
        assertEquals("ПАО Сбербанк", sheet.text(R.id.tv_requisite_info_bank_name))
        assertEquals("40817810099910004312", sheet.text(R.id.tv_requisite_info_bank_account_value))
        assertEquals("500100732259", sheet.text(R.id.tv_requisite_info_tin_value))
        assertEquals("Петров Иван Сергеевич", sheet.text(R.id.tv_requisite_info_name_value))
        assertTrue(sheet.shows(R.id.tv_requisite_info_comment_value))

        // A company's row: its name over its type's title (none for a type without one).
        val companies = GraphScreens(R.xml.nav_work_main, R.id.companiesFragment, bundleOf("requestKey" to "pinInputCompaniesRequestKey", "shouldClose" to true)).also { opened += it }
        // Reads every TextView in the row, hidden ones included, so a type without a title shows
        // up as an empty string.
        fun texts(name: String) = companies.views(companies.row(name)).filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("Такси Север", "taxi"), texts("Такси Север"))
        assertEquals(listOf("Курьер Плюс", "delivery"), texts("Курьер Плюс"))
        assertEquals(listOf("Без компании", ""), texts("Без компании"))
    }

    @Test
    fun aBankAccountMadeTheDefaultInTheFormBecomesTheDefaultOne() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(
            R.id.requisite_creation_graph,
            bundleOf("requestKey" to "REQUISITES_REQUISITE_CREATION_REQUEST_KEY", "requisiteType" to RequisiteType.BANK_ACCOUNT),
        )
        val rows = screens.screen.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // Each field is found by the tag on its TextInputLayout and then by that layout's edit
        // text.
        fun field(id: String) = rows.findViewWithTag<TextInputLayout>(id)!!.editText!!
        // Waits for the correspondent account row, the last of the three inputs filled, to be
        // bound.
        check(screens.settle { rows.findViewWithTag<View>("correspondent_account") != null }) { screens.texts().toString() }
        // Typed with spaces. The store is later searched for the number without them, so the form
        // is expected to send digits only.
        field("account_number").setText("4081 7810 5000 0000 9876")
        field("bik").setText("044525974")
        field("correspondent_account").setText("30101810145250000974")
        // Scrolls to the last item so the row holding the default switch is bound; it must be the
        // only CompoundButton in the list.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        check(screens.settle { screens.views(rows).any { it is CompoundButton } }) { screens.texts().toString() }
        screens.views(rows).filterIsInstance<CompoundButton>().single().isChecked = true
        screens.settle()
        screens.screen.requireView().findViewById<View>(R.id.btn_talsa_rix)!!.performClick()

        // Read under the server's lock: its thread adds the new requisite to the list meanwhile.
        fun created() = synchronized(server.store) { server.store.list("requisites").firstOrNull { (it["requisite"] as Map<*, *>)["account_number"] == "40817810500000009876" } }
        check(screens.settle { created() != null }) { screens.texts().toString() }
        assertEquals("044525974", (created()!!["requisite"] as Map<*, *>)["bik"])
        // Making the new one the default must also clear the flag on 501, the seeded default.
        assertEquals(true, created()!!["is_default"])
        assertEquals(false, server.store.find("requisites", 501)!!["is_default"])
    }

    /** The texts of the profile's rows, a list a row, once the row showing [last] is in. */
    private fun GraphScreens.profileRows(last: String): List<List<String>> {
        // The returned row is not used; the call is there for the wait it implies.
        row(last)
        val list = views(screen.requireView()).filterIsInstance<RecyclerView>().first()
        // Goes over the list's attached children, not its adapter, so only rows already bound
        // count. Rows with no visible text are dropped, which keeps the indexes on text rows.
        return (0 until list.childCount).map { i -> views(list.getChildAt(i)).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
            .filter { it.isNotEmpty() }
    }

    /** Scrolls the profile to its last row (the log-out and deletion rows are below the list's first screen). */
    private fun GraphScreens.toLastRow() {
        val list = views(screen.requireView()).filterIsInstance<RecyclerView>().first()
        // Scrolls to the adapter's last item and lets the list bind it before the caller asserts.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
    }

    @Test
    fun theProfileShowsEachFieldInItsOwnRowAndANewEmailIsSentWithTheOthersAsTheyWere() {
        // A second session is appended and its token stored, so the app's requests now go out as
        // the second phone's.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 444-55-66", "access_token" to "access-2")
        AuthorizationPrefs(ApplicationProvider.getApplicationContext<WalletApp>()).accessToken = "access-2"
        val second = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        // Opens the profile directly by its destination id, with no arguments.
        second.navigate(R.id.nav_profile)
        val rows = second.profileRows("anna@example.ru")
        // Row order: name, phone, TIN, e-mail. Profile 302 has a TIN row, so e-mail sits at index
        // 3.
        assertEquals(listOf("ФИО", "Смирнова Анна Олеговна"), rows[0])
        assertEquals(listOf("Номер телефона", "+7 900 444-55-66"), rows[1])
        assertEquals(listOf("ИНН", "500100732259"), rows[2])
        assertEquals(listOf("Электронная почта", "anna@example.ru"), rows[3])
        second.toLastRow()
        assertTrue(second.shows("Выйти"))
        // For this profile the delete-account row is absent; the next test expects it for a legal
        // form with id 4.
        assertFalse(second.texts().contains("Удалить аккаунт"))

        // A new e-mail goes with her other fields as they were.
        second.tap("Электронная почта")
        second.screen.requireView().findViewById<EditText>(R.id.et_email_editing)!!.setText("anna.s@example.ru")
        second.screen.requireView().findViewById<View>(R.id.btn_email_editing_save)!!.performClick()

        // The store's own map for profile 302, read again after the server's thread changes it.
        val anna = server.store.find("profiles", 302)!!
        // Polls the stored e-mail, since the save reaches the server asynchronously.
        assertTrue(second.settle { anna["email"] == "anna.s@example.ru" })
        // The other profile fields sent with the new e-mail must equal what the server held
        // before.
        assertEquals(listOf("Анна", "Смирнова", "Олеговна", "500100732259"), listOf(anna["first_name"], anna["last_name"], anna["middle_name"], anna["inn"]))
    }

    @Test
    fun aProfileWithoutEmailOrTinRowShowsSoAndFormatsAPlainPhone() {
        // A phone sent without its spaces, no e-mail, a legal form with no TIN row, may delete the account.
        server.store.find("profiles", 301)!!.apply { put("phone", "+79001112233"); put("legal_form_id", 4) }
        // Removes any legal form whose id, read through Json.text, is 4, then adds one with that
        // id marked not self-employed, so the profile gets a known form without a duplicate entry.
        server.store.list("legal_forms").apply { removeAll { Json.text(it["id"]) == "4" }; this += mutableMapOf<String, Any?>("id" to 4, "title" to "Иностранный гражданин", "is_self_employed" to false) }
        val first = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        first.navigate(R.id.nav_profile)
        // With no TIN row, e-mail follows the phone at index 2. The phone stored without spaces
        // must be shown grouped.
        val own = first.profileRows("Не указана")
        assertEquals(listOf("Номер телефона", "+7 900 111-22-33"), own[1])
        assertEquals(listOf("Электронная почта", "Не указана"), own[2])
        first.toLastRow()
        // The delete-account row is checked only after scrolling to the end, since it lies below
        // the list's first screen.
        assertTrue(first.shows("Удалить аккаунт"))
    }
}
