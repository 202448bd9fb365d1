/*
 * Drives the payout details screens through GraphScreens on the main inner navigation graph,
 * backed by one WalletServer shared by the whole class. Before each test, the app's prefs get an
 * access token and a company, the server gets a session with the same token, and the requisites
 * and abilities are reset from the seed, so edits one test makes to the store do not reach the
 * next. Tests navigate by action, tap texts and settle, then check both what the screen shows and
 * what the server store now holds. Every GraphScreens a test opens and every started activity is
 * closed after it.
 */
package ru.zalsavel.feature_requisites_impl.presentation

import org.junit.After
import testing.StartedActivities
import android.os.Bundle
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.zalsavel.app.WalletApp
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.feature_requisites_impl.presentation.bankssearch.BanksSearchFragment
import ru.zalsavel.feature_requisites_impl.presentation.obrario.ObraRioFragment
import ru.zalsavel.feature_requisites_impl.presentation.requisiteinfo.RequisiteInfoFragment
import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.TalsaRixFragment
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard.BankCardTalsaRixFragment
import stubs.server.Store
import stubs.server.WalletServer
import talsarix.BankCardResultBridge
import taxi.protaxi.R
import testing.GraphScreens

/**
 * The payout details screens as the app opens them (the main screen's inner graph, view models from the app's DI)
 * against the wallet server (seed: 501 available and default, 502 not available).
 */
@RunWith(RobolectricTestRunner::class)
class RequisitesScreensTest {
    @After
    fun closeApps() = StartedActivities.closeAll()

    companion object {
        // Assigned once in startServer before any test runs; its store is shared by all tests and
        // partly reset in signIn.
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

    private val opened = mutableListOf<GraphScreens>()

    @After
    fun closeScreens() = opened.forEach { it.close() }

    @Before
    fun signIn() {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        // The same token is written to the app's prefs and to a server session below, tying the
        // app's requests to that session.
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 11L
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        // Each test starts from the seeded requisites.
        server.store.list("requisites").apply { clear(); addAll(Store.seeded().list("requisites")) }
        // Also undoes the allow_types and can_create changes that some tests make to the
        // abilities.
        server.store.obj("requisite_abilities").apply { clear(); putAll(Store.seeded().obj("requisite_abilities")) }
    }

    @Test
    fun theToolbarsBackArrowsLeaveTheFormsAndTheList() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        // From the more screen into the requisites list, then into the creation graph for a bank
        // account.
        screens.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        assertTrue(screens.shows("Реквизиты"))
        screens.navigate(R.id.action_requisitesFragment_to_requisite_creation_graph, bundleOf("requestKey" to "REQUISITES_REQUISITE_CREATION_REQUEST_KEY", "requisiteType" to RequisiteType.BANK_ACCOUNT))
        assertTrue(screens.shows("Новый реквизит"))
        screens.toolbarBack()
        assertTrue(screens.screen is RequisitesFragment)
        screens.navigate(R.id.action_requisitesFragment_to_bankCardTalsaRixFragment, bundleOf("requestKey" to "REQUISITES_REQUISITE_CREATION_REQUEST_KEY", "isFirstRequisite" to false, "widgetUrl" to "https://card-widget.example/form"))
        assertTrue(screens.screen is BankCardTalsaRixFragment)
        screens.toolbarBack()
        assertTrue(screens.screen is RequisitesFragment)
        // The last back arrow leaves the list for whatever screen preceded it.
        screens.toolbarBack()
        assertFalse(screens.screen is RequisitesFragment)
    }

    @Test
    fun aBankAccountWithAShortNumberShowsWhyOnItsFieldAndIsNotCreated() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(
            R.id.requisite_creation_graph,
            bundleOf("requestKey" to "REQUISITES_REQUISITE_CREATION_REQUEST_KEY", "requisiteType" to RequisiteType.BANK_ACCOUNT),
        )
        val rows = screens.screen.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        fun field(id: String) = rows.findViewWithTag<com.google.android.material.textfield.TextInputLayout>(id)!!
        // settle with a predicate returns whether it came true; rows are found by their tags once
        // the last field, correspondent_account, is bound, and on failure the message lists the
        // visible texts.
        check(screens.settle { rows.findViewWithTag<View>("correspondent_account") != null }) { screens.texts().toString() }
        // Nine digits, short of the twenty the error message asks for.
        field("account_number").editText!!.setText("408178105")
        field("bik").editText!!.setText("044525974")
        field("correspondent_account").editText!!.setText("30101810145250000974")
        // Lets the typed text reach the form's state before the button is pressed.
        screens.settle()
        screens.screen.requireView().findViewById<View>(R.id.btn_talsa_rix)!!.performClick()

        // The error sits on the account number field itself, and the form stays open.
        assertTrue(screens.settle { field("account_number").error?.toString() == "Номер счёта — 20 цифр" })
        assertTrue(screens.screen is TalsaRixFragment)
        // Only the two seeded requisites, 501 and 502, remain in the store.
        assertEquals(2, server.store.list("requisites").size)
    }

    @Test
    fun aRequisiteTheServerRefusesSaysWhyAndIsNotCreated() {
        // The company no longer takes bank accounts: the server refuses the filled form.
        server.store.obj("requisite_abilities")["allow_types"] = listOf(8, 10)
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(
            R.id.requisite_creation_graph,
            bundleOf("requestKey" to "REQUISITES_REQUISITE_CREATION_REQUEST_KEY", "requisiteType" to RequisiteType.BANK_ACCOUNT),
        )
        val rows = screens.screen.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        fun field(id: String) = rows.findViewWithTag<com.google.android.material.textfield.TextInputLayout>(id)!!.editText!!
        check(screens.settle { rows.findViewWithTag<View>("correspondent_account") != null }) { screens.texts().toString() }
        // This form passes the local checks, so the refusal has to come from the server.
        field("account_number").setText("40817810500000001234")
        field("bik").setText("044525974")
        field("correspondent_account").setText("30101810145250000974")
        screens.settle()
        screens.screen.requireView().findViewById<View>(R.id.btn_talsa_rix)!!.performClick()

        // On failure, the assertion message lists the messages shown.
        assertTrue(screens.messages().toString(), screens.settle { "Этот тип реквизитов добавить нельзя" in screens.messages() })
        assertTrue(screens.screen is TalsaRixFragment)
        assertEquals(2, server.store.list("requisites").size)
    }

    @Test
    fun theAddButtonSaysWhyWhenTheCompanyAllowsNoNewRequisite() {
        // Creation is closed with a message object; the dialog is expected to show its text part.
        server.store.obj("requisite_abilities")["can_create"] = mapOf("status" to false, "message" to mapOf("title" to "Добавление закрыто", "text" to "Обратитесь в таксопарк"))
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        val add = screens.screen.requireView().findViewById<View>(R.id.fab_requisites)!!
        check(screens.settle { add.isShown }) { screens.texts().toString() }
        add.performClick()
        screens.settle()

        // The dialog is the most recently shown one.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Обратитесь в таксопарк", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // The positive button only closes the dialog; the list stays on screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.settle()
        assertFalse(dialog.isShowing)
        assertTrue(screens.screen is RequisitesFragment)
    }

    @Test
    fun anEmptyListSaysSoAndABlankNewNameIsRefusedWithTheServersReason() {
        // Only 501, the row named "Зарплатная карта", is left, so clearing the store later really
        // empties the list.
        server.store.list("requisites").removeAll { (it["id"] as Number).toInt() == 502 }
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        screens.row("Зарплатная карта").findViewById<View>(R.id.iv_requisite_end_icon)!!.performClick()
        screens.tap("Переименовать")
        val naming = (screens.screen as DialogFragment).dialog as AlertDialog
        // The name field is the first EditText in the naming dialog's view tree; it gets only
        // spaces.
        screens.views(naming.window!!.decorView).filterIsInstance<EditText>().first().setText("  ")
        naming.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The server's reason is shown, and the old name is still on screen.
        assertTrue(screens.settle { "Введите название" in screens.messages() })
        assertTrue(screens.shows("Зарплатная карта"))

        // The store is emptied before the refresh, so the reload finds no requisites.
        server.store.list("requisites").clear()
        screens.screen.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srl_requisites)!!.let { pull ->
            val listener = pull.javaClass.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
            listener.onRefresh()
            // The empty text is checked first, then the refreshing spinner must stop.
            assertTrue(screens.shows("Реквизитов пока нет"))
            assertTrue(screens.settle { !pull.isRefreshing })
        }
        assertFalse(screens.texts().contains("Зарплатная карта"))
    }

    @Test
    fun theMoreScreensRowOpensTheListAndARowItsDetails() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))

        assertTrue(screens.screen is RequisitesFragment)
        // Both seeded rows are listed, 502 included.
        assertTrue(screens.shows("Старый кошелёк"))
        screens.tap("Зарплатная карта")
        assertTrue(screens.screen is RequisiteInfoFragment)
        // The details screen shows the account number of 501.
        assertTrue(screens.shows("40817810099910004312"))
    }

    @Test
    fun theAddButtonsCardTypeOpensTheCardPageWhoseAnswerAddsTheCard() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        val add = screens.screen.requireView().findViewById<View>(R.id.fab_requisites)!!
        check(screens.settle { add.isShown }) { screens.texts().toString() }
        // The add button opens a type chooser, and the card type leads to the card page.
        add.performClick()
        screens.tap("Банковская карта")

        check(screens.settle { screens.screen is BankCardTalsaRixFragment }) { "${screens.screen} ${screens.texts()}" }
        // The WebView's shadow records the last loaded address, which is checked verbatim.
        val page = shadowOf(screens.screen.requireView().findViewById<WebView>(R.id.wv_bank_card_requisite_creation)!!)
        assertEquals("https://card-widget.example/form?session=demo", page.lastLoadedUrl)
        (page.getJavascriptInterface("BankCardFormResultListener") as BankCardResultBridge).onResult("""{"cardId":"card-token-7","isDefaultRequisite":false}""")

        assertTrue(screens.settle { screens.screen is RequisitesFragment })
        // The list is loaded anew and shows the added card.
        assertTrue(screens.shows("Банковская карта"))
        // The new card is the last entry in the store.
        val card = server.store.list("requisites").last()
        assertEquals(8, ((card["type"] as Map<*, *>)["id"] as Number).toInt())
    }

    @Test
    fun aRowsMenuRenamesOneRequisiteAndDeletesAnotherOnceConfirmed() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        screens.row("Зарплатная карта").findViewById<View>(R.id.iv_requisite_end_icon)!!.performClick()
        screens.tap("Переименовать")
        val naming = (screens.screen as DialogFragment).dialog as AlertDialog
        screens.views(naming.window!!.decorView).filterIsInstance<EditText>().first().setText("Основная карта")
        naming.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Waits until the server's entry 501 holds the new name, then checks the list shows it.
        assertTrue(screens.settle { server.store.list("requisites").first { (it["id"] as Number).toInt() == 501 }["display_name"] == "Основная карта" })
        assertTrue(screens.shows("Основная карта"))

        screens.row("Старый кошелёк").findViewById<View>(R.id.iv_requisite_end_icon)!!.performClick()
        screens.tap("Удалить")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(screens.settle { !screens.texts().contains("Старый кошелёк") })
        // 502 is gone from the server as well as from the list.
        assertTrue(server.store.list("requisites").none { (it["id"] as Number).toInt() == 502 })
    }

    @Test
    fun theWithdrawalsPickListsTheRequisitesThatTakeAPayoutAndHandsTheChosenOneBack() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        var picked: Bundle? = null
        // screens.results is where the pick's result is delivered; the listener is registered
        // before navigating so the bundle is not missed.
        screens.results.setFragmentResultListener("WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY", screens.activity) { _, result -> picked = result }
        // With this requestKey the requisites graph opens the pick list, ObraRioFragment.
        screens.navigate(R.id.requisites_graph, bundleOf("requestKey" to "WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY"))

        assertTrue(screens.screen is ObraRioFragment)
        assertTrue(screens.shows("Зарплатная карта"))
        // 502 is not available for payouts in the seed, so it is left out of the pick.
        assertFalse(screens.texts().contains("Старый кошелёк"))
        screens.tap("Зарплатная карта")
        // Tapping a row posts its id, 501, under REQUISITE_ID_RESULT_KEY.
        assertEquals(501L, (picked!!.get("REQUISITE_ID_RESULT_KEY") as Number).toLong())
    }

    @Test
    fun theWithdrawalsPickAddsARequisiteWhoseFormAnswersTheWithdrawal() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(R.id.requisites_graph, bundleOf("requestKey" to "WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY"))
        screens.tap("Добавить реквизит")
        screens.tap("Банковский счёт")

        assertTrue(screens.settle { screens.screen is TalsaRixFragment })
        // The form keeps the withdrawal's requestKey, so its result goes back to the withdrawal
        // instead of the list.
        assertEquals("WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY", screens.screen.requireArguments().getString("requestKey"))
        assertEquals(RequisiteType.BANK_ACCOUNT, screens.screen.requireArguments().get("requisiteType"))
    }

    @Test
    fun aCardByPhoneGetsItsBankFromTheSearchAndIsCreated() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        var created: Bundle? = null
        screens.results.setFragmentResultListener("REQUISITES_REQUISITE_CREATION_REQUEST_KEY", screens.activity) { _, result -> created = result }
        screens.navigate(
            R.id.requisite_creation_graph,
            bundleOf("requestKey" to "REQUISITES_REQUISITE_CREATION_REQUEST_KEY", "requisiteType" to RequisiteType.BANK_CARD_BY_PHONE),
        )
        val form = screens.screen as TalsaRixFragment
        val rows = form.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // Waits for at least two bound rows: the phone input first and the bank row second.
        check(screens.settle { rows.childCount >= 2 }) { "rows ${rows.childCount} ${rows.adapter?.itemCount} ${screens.texts()}" }
        // The phone is typed in formatted form; the store later holds digits only.
        rows.getChildAt(0).findViewById<EditText>(R.id.et_requisite_input)!!.setText("+7 900 555-66-77")
        // Tapping the bank row opens the bank search.
        rows.getChildAt(1).performClick()
        screens.settle()

        check(screens.screen is BanksSearchFragment) { "${screens.screen} ${screens.texts()}" }
        // The query narrows the results; tapping one returns to the form, which then shows the
        // chosen bank.
        screens.screen.requireView().findViewById<EditText>(R.id.et_search_query)!!.setText("сбер")
        screens.tap("ПАО Сбербанк")
        assertTrue(screens.screen is TalsaRixFragment)
        assertTrue(screens.shows("ПАО Сбербанк"))
        screens.screen.requireView().findViewById<android.view.View>(R.id.btn_talsa_rix)!!.performClick()

        assertTrue(screens.settle { created != null })
        // The id in the posted result is used to find the created entry in the store.
        val id = (created!!.get("REQUISITE_ID_RESULT_KEY") as Number).toLong()
        val item = server.store.list("requisites").first { (it["id"] as Number).toLong() == id }
        // Spaces, dashes and the plus sign are stripped from the typed phone.
        assertEquals("79005556677", (item["requisite"] as Map<*, *>)["account_number"])
    }

    @Test
    fun aBankAccountFilledInTheFormIsCreated() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        var created: Bundle? = null
        screens.results.setFragmentResultListener("REQUISITES_REQUISITE_CREATION_REQUEST_KEY", screens.activity) { _, result -> created = result }
        screens.navigate(
            R.id.requisite_creation_graph,
            bundleOf("requestKey" to "REQUISITES_REQUISITE_CREATION_REQUEST_KEY", "requisiteType" to RequisiteType.BANK_ACCOUNT),
        )
        val rows = screens.screen.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        fun field(id: String) = rows.findViewWithTag<com.google.android.material.textfield.TextInputLayout>(id)!!.editText!!
        check(screens.settle { rows.findViewWithTag<View>("correspondent_account") != null }) { screens.texts().toString() }
        // Twenty digits, so the local length check passes this time.
        field("account_number").setText("40817810500000001234")
        field("bik").setText("044525974")
        field("correspondent_account").setText("30101810145250000974")
        screens.settle()
        screens.screen.requireView().findViewById<View>(R.id.btn_talsa_rix)!!.performClick()

        check(screens.settle { created != null }) { screens.texts().toString() }
        val id = (created!!.get("REQUISITE_ID_RESULT_KEY") as Number).toLong()
        val item = server.store.list("requisites").first { (it["id"] as Number).toLong() == id }
        assertEquals("40817810500000001234", (item["requisite"] as Map<*, *>)["account_number"])
        // Both typed values reach the stored requisite unchanged.
        assertEquals("044525974", (item["requisite"] as Map<*, *>)["bik"])
    }

    @Test
    fun aRowsMenuMakesAnotherRequisiteTheDefaultOne() {
        // A third entry, 503, is copied from the first seeded one with its own name and not marked
        // default.
        server.store.list("requisites") += Store.seeded().list("requisites").first().toMutableMap()
            .apply { put("id", 503); put("display_name", "Вторая карта"); put("is_default", false) }
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        screens.row("Вторая карта").findViewById<View>(R.id.iv_requisite_end_icon)!!.performClick()
        screens.tap("Сделать основным")

        // Reads the default flag of a requisite straight from the server store.
        fun isDefault(id: Int) = server.store.list("requisites").first { (it["id"] as Number).toInt() == id }["is_default"] == true
        assertTrue(screens.settle { isDefault(503) })
        // Only one entry stays default: the flag moved off 501.
        assertFalse(isDefault(501))
        assertTrue(screens.screen is RequisitesFragment)
        // The list is loaded anew: the default mark has moved to the chosen row.
        assertTrue(screens.settle { screens.row("Вторая карта").findViewById<View>(R.id.tv_requisite_default)!!.isShown })
        assertFalse(screens.row("Зарплатная карта").findViewById<View>(R.id.tv_requisite_default)!!.isShown)
    }

    @Test
    fun aRequisiteWithoutTinOrBankShowsItsDetailsWithoutThoseRows() {
        // A copy of the first seeded entry, 504, whose requisite has a phone-style number and null
        // inn and bank_name.
        val seeded = Store.seeded().list("requisites").first()
        server.store.list("requisites") += seeded.toMutableMap().apply {
            put("id", 504); put("display_name", "Карта по телефону"); put("is_default", false)
            put("requisite", (seeded["requisite"] as Map<*, *>).toMutableMap().apply { put("account_number", "79005556677"); put("inn", null); put("bank_name", null) })
        }
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        screens.tap("Карта по телефону")

        assertTrue(screens.screen is RequisiteInfoFragment)
        assertTrue(screens.shows("79005556677"))
        val sheet = screens.screen.requireView()
        // With those values null, the TIN and bank rows are not shown.
        assertFalse(sheet.findViewById<View>(R.id.tv_requisite_info_tin_value)!!.isShown)
        assertFalse(sheet.findViewById<View>(R.id.tv_requisite_info_bank_name)!!.isShown)
    }
}
