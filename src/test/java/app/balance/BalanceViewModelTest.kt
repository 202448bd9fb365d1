/*
 * Tests BalanceViewModel against a WalletServer whose store each test edits before building the
 * view model. The helper wraps the balances repository, the applications API and the card top-up
 * check each in an AgreementRepository running on the test's unconfined dispatcher. Network
 * answers still come back on other threads, so waitFor polls in real time until the awaited state
 * or effect appears. Actions run as jobs inside view-model intents. Their side effects are
 * collected in backgroundScope, which ends with the test.
 */
package app.balance

import app.applications.mapping.ApplicationRespMapper
import app.balance.mapping.BalanceResponseMapper
import app.coroutine.FunctionSet
import app.flags.FlagChecker
import androidx.recyclerview.widget.f2_2
import applicationsapi.RetrofitApi
import balance.BalanceMessageMapper
import balancecard.BalanceCardItem
import balancedata.BalanceRepository
import circuitbreaker.AgreementRepository
import collections.FunctionCollection
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import json.TimeAdapter
import java.time.LocalDateTime
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.core.presentation.model.LoadingState
import stubs.server.WalletServer
import wallet.api.WalletBalancesApi

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BalanceViewModelTest {

    /** The card-payment pre-check of the acquiring repository: answers what the test sets. */
    private class CardTopUp(var available: Boolean) : FlagChecker {
        /**
         * The flag passed in is ignored; the answer is whatever available holds at the time of the
         * call, so a test can flip it between actions.
         */
        override suspend fun setSuspendFlag(flag: Boolean): Boolean = available
    }

    private val main = UnconfinedTestDispatcher()
    /**
     * JUnit builds one instance per test, so each test gets its own started server, closed in
     * tearDown.
     */
    private val server = WalletServer().start()

    init {
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    private fun viewModel(cardTopUp: CardTopUp): BalanceViewModel {
        // Moshi gets a BigDecimal adapter and a null-safe LocalDateTime adapter, so those fields
        // in the answers can be read, including null times.
        val retrofit = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(BigDecimalAdapter).add(LocalDateTime::class.java, TimeAdapter(10).nullSafe()).build(), "https://wallet-api.example/")
        val balances = BalanceRepository(retrofit.create(WalletBalancesApi::class.java), BalanceResponseMapper(BalanceMessageMapper()))
        return BalanceViewModel(
            1L,
            null,
            AgreementRepository(balances).also { it.dispatcher = main },
            FunctionSet(FunctionCollection(emptyList<Any>())),
            AgreementRepository(retrofit.create(RetrofitApi::class.java)).also { it.dispatcher = main },
            f2_2(1),
            AgreementRepository(cardTopUp).also { it.dispatcher = main },
        )
    }

    /** The server answers on OkHttp's threads: waits (up to 10 s) until [done] holds. */
    private suspend fun waitFor(done: () -> Boolean) =
        withContext(Dispatchers.Default) { withTimeout(20_000) { while (!done()) delay(10) } }

    /**
     * Waits until the first load is done. waitFor runs its loop on Dispatchers.Default, where
     * delay waits in real time; under runTest's dispatcher it would only move virtual time and the
     * timeout could pass before any answer. It polls every 10 ms for up to 20 s.
     */
    private suspend fun BalanceViewModel.awaitLoaded() = waitFor { container.stateFlow.value.loadingState == LoadingState.LOADED }

    @Test
    fun openingABalanceShowsItsCardAndItsOperationsNewestFirst() = runTest(main) {
        // An operation of the other balance is not this one's.
        server.store.list("applications") += HashMap(server.store.find("applications", 502)!!).also { it["id"] = 600L; it["balance_id"] = 2 }
        val viewModel = viewModel(CardTopUp(false))
        viewModel.awaitLoaded()

        val items = viewModel.container.stateFlow.value.items
        assertTrue(items.first() is BalanceCardItem)
        assertEquals("Основной", (items.first() as BalanceCardItem).title)
        // Ids 502 then 501 means newest first, with the copied operation 600 of balance 2 left
        // out. The card row comes first, and two balances are known in total.
        assertEquals(listOf(502L, 501L), viewModel.items.map { it.id })
        assertEquals(3, items.size)
        assertEquals(2, viewModel.balances.size)
    }

    @Test
    fun withdrawingWhereTheServerForbidsItShowsTheServersReason() = runTest(main) {
        server.store.find("balances", 1)!!.also {
            it["permissions"] = mapOf("deposit" to true, "withdraw" to false, "transfer" to true)
            it["messages"] = mapOf("deposit" to null, "withdraw" to mapOf("title" to "Вывод закрыт", "description" to "До понедельника"), "transfer" to null)
        }
        val viewModel = viewModel(CardTopUp(false))
        viewModel.awaitLoaded()
        val effects = mutableListOf<OrdersObserver>()
        // Side effects are collected in backgroundScope, so collection runs alongside the test and
        // stops when it ends.
        backgroundScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }

        // The card's primary action runs inside an intent, so it has the container syntax. With
        // withdrawing forbidden, it must emit the server's title and description as one
        // MessageGiven.
        viewModel.intent { CardPrimaryActionJob(viewModel, null).invoke(this) }
        waitFor { effects.isNotEmpty() }

        assertEquals(listOf(MessageGiven(ru.zalsavel.core_utils.ofString("Вывод закрыт"), ru.zalsavel.core_utils.ofString("До понедельника"))), effects)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageOfOperationsUntilTheLastOne() = runTest(main) {
        val seeded = server.store.find("applications", 501)!!
        // 25 copies of operation 501 with fresh ids plus the seeded 501 and 502 make 27
        // operations; the first load shows 20 of them.
        repeat(25) { server.store.list("applications") += HashMap(seeded).also { it["id"] = server.store.nextId() } }
        val viewModel = viewModel(CardTopUp(false))
        viewModel.awaitLoaded()
        assertEquals(20, viewModel.items.size)

        // The first page request loads the remaining 7, for 27 in total.
        viewModel.intent { RefreshBalancesJob(viewModel, null).invoke(this) }
        waitFor { viewModel.items.size == 27 }
        // A second request after the last page leaves pendingRequest null and adds nothing, so the
        // ids stay unique and in descending order.
        viewModel.intent { RefreshBalancesJob(viewModel, null).invoke(this) }

        assertEquals(null, viewModel.pendingRequest)
        assertEquals(27, viewModel.items.map { it.id }.distinct().size)
        assertEquals(viewModel.items.map { it.id }.sortedDescending(), viewModel.items.map { it.id })
    }

    @Test
    fun replenishingWithOneBalanceNeedsCardTopUpAndWithTwoAlwaysNavigates() = runTest(main) {
        val cardTopUp = CardTopUp(false)
        val viewModel = viewModel(cardTopUp)
        viewModel.awaitLoaded()
        val effects = mutableListOf<OrdersObserver>()
        backgroundScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }

        // With two balances the secondary action navigates to replenishment at once.
        viewModel.intent { CardSecondaryActionJob(viewModel, null).invoke(this) }
        waitFor { effects.size >= 1 }
        assertTrue(effects[0] is NavigatedToReplenishment)

        // With one balance left, the result depends on the card top-up check: false gives a
        // MessageGiven, true navigates to replenishment.
        viewModel.balances = viewModel.balances.take(1)
        viewModel.intent { CardSecondaryActionJob(viewModel, null).invoke(this) }
        waitFor { effects.size >= 2 }
        cardTopUp.available = true
        viewModel.intent { CardSecondaryActionJob(viewModel, null).invoke(this) }
        waitFor { effects.size >= 3 }

        assertTrue(effects[1] is MessageGiven)
        assertTrue(effects[2] is NavigatedToReplenishment)
        // After the last action the view model is no longer marked as processing.
        assertFalse(viewModel.isProcessing)
    }
}
