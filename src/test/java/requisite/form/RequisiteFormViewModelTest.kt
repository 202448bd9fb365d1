/*
 * Tests the requisite creation form for a card by phone number against the WalletServer. The view
 * model is built on one Retrofit instance from a RequisiteRepository, a RequisitesSource over it
 * with Network(null, null, null), a ProfileRepository and an empty FunctionSet. Inputs arrive
 * through onTextChanged, onBankSelected and onDefaultChanged. onCreateClicked then either marks
 * the rows with errors and emits a MessageGivenEvent, or creates the requisite on the server and
 * emits its id. The server starts with two requisites, which the first test uses to show that
 * nothing was sent.
 */
package requisite.form

import abilitiesmapping.AbilitiesMapper
import android.os.Bundle
import app.beltevan.ProfileRepository
import app.competition.ReplenishmentMappersKt
import app.coroutine.FunctionSet
import app.sync4.RequisitesSource
import app.ticket.cache.CacheRegistry
import brisabex.OrderSelected
import brisabex.ProfileMapper
import com.squareup.moshi.Moshi
import data.Network
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profileapi.ProfileApi
import requisiteitems.RequisiteBankItem
import requisiteitems.RequisiteInputItem
import requisites.RequisiteRepository
import requisites.RequisitesStore
import requisites.data.BankSearchApi
import requisites.data.RequisitesApi
import requisites.data.RequisitesRepositoryImpl
import ru.zalsavel.core.domain.entity.BankModel
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import stubs.server.WalletServer

/** The requisite creation form of a card by phone number against the wallet server. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequisiteFormViewModelTest {

    /**
     * One dispatcher serves as both Main and runTest's dispatcher, and it is set in init so it is
     * in place before any view model is built.
     */
    private val main = UnconfinedTestDispatcher()
    private val server = WalletServer().start()

    init {
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    /** As the form's factory builds it over the requisites source, the profile and the trackers. */
    private fun viewModel(type: RequisiteType): RequisiteFormViewModel {
        val retrofit = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/")
        val requisites = RequisiteRepository(
            RequisitesRepositoryImpl(retrofit.create(RequisitesApi::class.java), retrofit.create(BankSearchApi::class.java)),
        )
        val profiles = ProfileRepository(
            retrofit.create(ProfileApi::class.java),
            ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()),
            CacheRegistry(),
        )
        return RequisiteViewModel(
            type,
            RequisitesSource(requisites as RequisitesStore, Network(null, null, null)),
            profiles,
            FunctionSet(emptySet<Any>()),
            ReplenishmentMappersKt(),
        ).also { it.container.stateFlow }
    }

    /**
     * Waits for the first side effect on Dispatchers.Default, so the 20-second timeout counts real
     * time rather than runTest's virtual time.
     */
    private suspend fun RequisiteFormViewModel.nextEffect(): Any =
        withContext(Dispatchers.Default) { withTimeout(20_000) { container.sideEffectFlow.first() } }

    /**
     * In these tests, row 0 is the phone input and row 1 is the bank picker.
     */
    private fun RequisiteFormViewModel.rows() = container.stateFlow.value.items

    @Test
    fun aCardByPhoneWithoutItsBankIsNotSentAndSaysWhatIsMissing() = runTest(main) {
        val viewModel = viewModel(RequisiteType.BANK_CARD_BY_PHONE)
        // The phone number is only partly filled and no bank is chosen, so both the phone row and
        // the bank row get errors.
        viewModel.onTextChanged(RequisiteFieldId.PHONE, "+7 900 12")
        viewModel.onCreateClicked()

        assertEquals(MessageGivenEvent::class.java, viewModel.nextEffect()::class.java)
        assertNotNull((viewModel.rows()[0] as RequisiteInputItem).error)
        assertNotNull((viewModel.rows()[1] as RequisiteBankItem).error)
        // The server still holds only its two requisites, so nothing was sent.
        assertEquals(2, server.store.list("requisites").size)
    }

    @Test
    fun aFilledCardByPhoneIsCreatedAndItsIdGoesBack() = runTest(main) {
        val viewModel = viewModel(RequisiteType.BANK_CARD_BY_PHONE)
        // The formatted phone is stored as the digits alone, as the account_number check below
        // shows.
        viewModel.onTextChanged(RequisiteFieldId.PHONE, "+7 900 111-22-33")
        // The bank arrives as a picker result would, in a Bundle with the BankModel under
        // resultKey.
        viewModel.onBankSelected(Bundle().apply { putParcelable("resultKey", BankModel("100000000004", "044525974", "Т-Банк")) })
        viewModel.onDefaultChanged(true)
        viewModel.onCreateClicked()

        val created = viewModel.nextEffect() as RequisiteCreatedEvent
        // The created row is found by the id carried in RequisiteCreatedEvent, and its description
        // is the selected bank's name.
        val item = server.store.list("requisites").first { (it["id"] as Number).toLong() == created.requisiteId }
        assertEquals("Т-Банк", item["description"])
        assertEquals("79001112233", (item["requisite"] as Map<*, *>)["account_number"])
        assertEquals(true, item["is_default"])
        // After a valid submit, the phone row has no error.
        assertNull((viewModel.rows()[0] as RequisiteInputItem).error)
    }
}
