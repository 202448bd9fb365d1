/*
 * Tests the requisite choice sheet's view model against a stub wallet server started per test
 * instance, with an UnconfinedTestDispatcher installed as Main from the constructor. viewModel()
 * wires the real requisites repository over Retrofit into a RequisitesSource and lets the caller
 * hook into the view model before loading. It then polls on Dispatchers.Default until the state
 * reaches LOADED. The tests drive row taps and menu results and read the next side effect through
 * nextEffect, which also waits off the test dispatcher. One test closes the server first to check
 * the failure path; another changes the seeded abilities between two view models.
 */
package obrario

import android.os.Bundle
import app.requisites2.RequisiteItem
import app.sync4.RequisitesSource
import com.squareup.moshi.Moshi
import data.Network
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.errors.ErrorEvent
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import menu.RequisiteMenuMapping
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import requisites.RequisiteRepository
import requisites.RequisitesStore
import requisites.data.BankSearchApi
import requisites.data.RequisitesApi
import requisites.data.RequisitesRepositoryImpl
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import stubs.server.WalletServer

/** The requisite choice sheet of the withdrawal screen against the wallet server (seed: 501 available and default, 502 not). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ObraRioViewModelTest {

    private val main = UnconfinedTestDispatcher()
    private val server = WalletServer().start()

    init {
        // Main is set in the constructor, so every test instance installs it before its test body
        // builds a view model; tearDown resets it.
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    /** As the DI builds it: the requisites source over the kept list and the requisites API. */
    private suspend fun viewModel(beforeLoad: (ObraRioViewModel) -> Unit = {}): ObraRioViewModel {
        val client = OkHttpClient()
        val moshi = Moshi.Builder().build()
        val api = RequisitesRepositoryImpl(
            RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(RequisitesApi::class.java),
            RetrofitCreator.create(client, moshi, "https://api.example/v2/").create(BankSearchApi::class.java),
        )
        val viewModel = ObraRioViewModel(RequisitesSource(RequisiteRepository(api) as RequisitesStore, Network(null, null, null)))
        // Runs before the loading wait, so a collector attached here sees events produced during
        // the load.
        beforeLoad(viewModel)
        viewModel.container.stateFlow
        // The wait runs on Dispatchers.Default with real delays because the load goes over real
        // HTTP. Inside runTest's dispatcher, delay and withTimeout use virtual time and would run
        // out before any response arrives.
        withContext(Dispatchers.Default) {
            withTimeout(20_000) { while (viewModel.container.stateFlow.value.loadingState != LoadingState.LOADED) delay(10) }
        }
        return viewModel
    }

    /**
     * Casts every row to RequisiteItem; a row of any other type throws.
     */
    private fun ObraRioViewModel.rows() = container.stateFlow.value.items.map { it as RequisiteItem }

    private suspend fun ObraRioViewModel.nextEffect(): Any =
        withContext(Dispatchers.Default) { withTimeout(20_000) { container.sideEffectFlow.first() } }

    /**
     * Builds the Bundle that a bottom-menu result carries: the request id under menuRequestId and
     * the chosen item under menuResult, with the item's id mapped from the requisite type.
     */
    private fun menuResult(type: RequisiteType) = Bundle().apply {
        putString("menuRequestId", "MENU_REQUISITE_TYPE_REQUEST_ID")
        putParcelable("menuResult", BottomMenuSelectableItem(RequisiteMenuMapping.toMenuItemId(type), StringResource.Empty, 0))
    }

    @Test
    fun theSheetListsTheRequisitesThatTakeAPayoutThenAddAndAChosenOneGoesBack() = runTest(main) {
        val viewModel = viewModel()

        // Only 501 is listed, because the seed marks 502 as unavailable; the add row follows it.
        assertEquals(listOf(501L, ObraRioViewModel.ADD_REQUISITE_ITEM_ID), viewModel.rows().map { it.id })

        viewModel.onRequisiteSelected(viewModel.rows().first())
        assertEquals(501L, (viewModel.nextEffect() as RequisiteIdSelected).id)
    }

    @Test
    fun aLoadThatFailsIsReportedAndTheSheetStopsLoading() = runTest(main) {
        // Closing the server before the view model is built makes the load fail at the connection.
        server.close()
        val events = mutableListOf<ErrorEvent>()
        // The collector is attached in beforeLoad so that it catches the load's error event;
        // backgroundScope cancels it when the test ends.
        val viewModel = viewModel { backgroundScope.launch { it.events.collect { event -> events += event } } }

        // viewModel() still returned, so a failed load must still reach LOADED, here with no rows.
        assertTrue(viewModel.rows().isEmpty())
        // Polls because the error event may arrive after the state has reached LOADED.
        withContext(Dispatchers.Default) { withTimeout(20_000) { while (events.isEmpty()) delay(10) } }
        assertEquals(listOf(app.errors.ConnectionFailed), events)
    }

    @Test
    fun addOpensTheMenuOfTheAllowedTypesOrSaysWhyNoneMayBeAdded() = runTest(main) {
        val viewModel = viewModel()
        // The last row is the add row.
        viewModel.onRequisiteSelected(viewModel.rows().last())
        val menu = viewModel.nextEffect() as ShowBottomMenu
        assertEquals(
            listOf(RequisiteType.BANK_ACCOUNT, RequisiteType.BANK_CARD, RequisiteType.BANK_CARD_BY_PHONE).map(RequisiteMenuMapping::toMenuItemId),
            menu.items.map { (it as BottomMenuSelectableItem).id },
        )

        // can_create is set to false with a message, and a new view model is built so that its
        // sheet loads the changed abilities.
        server.store.obj("requisite_abilities")["can_create"] =
            mapOf("status" to false, "message" to mapOf("title" to "Нельзя", "text" to "Лимит реквизитов"))
        val refused = viewModel()
        refused.onRequisiteSelected(refused.rows().last())
        val dialog = refused.nextEffect() as ShowInfoDialog
        assertEquals("Нельзя" to "Лимит реквизитов", dialog.title to dialog.message)
    }

    @Test
    fun aCardChosenInTheMenuOpensTheBanksPageAndAnotherTypeItsForm() = runTest(main) {
        val viewModel = viewModel()

        viewModel.onMenuActionResult(menuResult(RequisiteType.BANK_CARD))
        val page = viewModel.nextEffect() as ShowBankCardCreation
        assertEquals("https://card-widget.example/form?session=demo", page.widgetUrl)
        // Requisite 501 already exists, so the card is not marked as the first requisite.
        assertTrue(!page.isFirstRequisite)

        viewModel.onMenuActionResult(menuResult(RequisiteType.BANK_ACCOUNT))
        // Any type other than a card asks for its own form and carries the chosen type.
        assertEquals(RequisiteType.BANK_ACCOUNT, (viewModel.nextEffect() as TalsaRixRequested).requisiteType)
    }
}
