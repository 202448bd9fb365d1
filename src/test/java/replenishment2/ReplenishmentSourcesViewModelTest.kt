/*
 * Tests the replenishment sources list, which the view model loads from the WalletServer through
 * BalanceRepository and AgreementRepository. When card top-up is available, the list holds the
 * bank card row (id -1) first, then every balance except the target one. Tapping a row emits
 * NavigatedBack with the chosen source; the test collects these effects in the background and
 * waits for two. One unconfined test dispatcher serves as Main, as the repository's dispatcher and
 * for runTest.
 */
package replenishment2

import app.balance.mapping.BalanceResponseMapper
import balance.BalanceMessageMapper
import balancedata.BalanceRepository
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import listitems.SourceItem
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource
import stubs.server.WalletServer
import wallet.api.WalletBalancesApi

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReplenishmentSourcesViewModelTest {

    private val main = UnconfinedTestDispatcher()
    private val server = WalletServer().start()

    /**
     * Main is set in init, so it is replaced before any view model of this instance is built;
     * tearDown restores it.
     */
    init {
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    private fun viewModel(targetBalanceId: Long, isAcquiringAvailable: Boolean): ReplenishmentSourcesViewModel {
        val retrofit = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(BigDecimalAdapter).build(), "https://wallet-api.example/")
        val balances = BalanceRepository(retrofit.create(WalletBalancesApi::class.java), BalanceResponseMapper(BalanceMessageMapper()))
        // The repository is given the same test dispatcher that Main and runTest use.
        val repository = AgreementRepository(balances).also { it.dispatcher = main }
        return ReplenishmentSourcesViewModel(targetBalanceId, isAcquiringAvailable, repository)
    }

    /**
     * Polls the state every 10 ms on Dispatchers.Default, so the delays and the ten-second timeout
     * run in real time rather than in runTest's virtual time.
     */
    private suspend fun ReplenishmentSourcesViewModel.loaded(): List<SourceItem> {
        withContext(Dispatchers.Default) {
            withTimeout(10_000) {
                while ((container.stateFlow.value as ReplenishmentSourcesState).loadingState != LoadingState.LOADED) delay(10)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (container.stateFlow.value as ReplenishmentSourcesState).items as List<SourceItem>
    }

    @Test
    fun theCardComesFirstThenTheOtherBalancesAndATappedRowGoesBack() = runTest(main) {
        val viewModel = viewModel(targetBalanceId = 1, isAcquiringAvailable = true)
        val items = viewModel.loaded()
        // With target balance 1 and card top-up on, the card row (-1) comes first and balance 2
        // follows; balance 1 is left out because it is the target.
        assertEquals(listOf(-1L, 2L), items.map { it.id })
        // The card row carries no amount.
        assertEquals(null, items[0].amount)

        val chosen = mutableListOf<Any>()
        // Collecting in backgroundScope lets the collector be cancelled when the test ends,
        // instead of keeping runTest waiting.
        backgroundScope.launch { viewModel.container.sideEffectFlow.collect { chosen += (it as NavigatedBack).replenishmentSource } }
        @Suppress("UNCHECKED_CAST")
        val host = viewModel as org.orbitmvi.orbit.ContainerHost<ReplenishmentSourcesState, Any>
        // Id 2 selects that balance and id -1 the bank card, and the effects must arrive in that
        // order.
        host.intent { SelectBalanceLambda(2, viewModel, null).invoke(this) }
        host.intent { SelectBalanceLambda(-1, viewModel, null).invoke(this) }
        // Waits in real time for both taps' effects before checking them.
        withContext(Dispatchers.Default) { withTimeout(10_000) { while (chosen.size < 2) delay(10) } }

        assertEquals(2L, ((chosen[0] as ReplenishmentSource.Balance).balance.id))
        assertEquals(ReplenishmentSource.BankCard, chosen[1])
    }

    @Test
    fun withoutCardTopUpOnlyTheOtherBalancesAreOffered() = runTest(main) {
        // With target 2 and no card top-up, only balance 1 remains.
        assertEquals(listOf(1L), viewModel(targetBalanceId = 2, isAcquiringAvailable = false).loaded().map { it.id })
    }
}
