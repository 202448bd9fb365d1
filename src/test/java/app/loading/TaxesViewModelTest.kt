/*
 * Runs ResultViewModel over the taxes API on WalletServer, with one UnconfinedTestDispatcher
 * serving as Main, as the repository's dispatcher and as runTest's. The view model's work
 * therefore runs eagerly on one scheduler. waitFor polls on Dispatchers.Default with real delays
 * while network answers arrive. The tests cover the first page, paging with a failed page that is
 * asked for again, an empty list and a lost connection.
 */
package app.loading

import app.crossprocess.CrossProcessLock
import app.errors.ErrorEvent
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
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.core.presentation.model.LoadingState
import stubs.server.WalletServer
import taxes.network.TaxesApi
import taxitems.TaxItem

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaxesViewModelTest {

    /**
     * Shared by Main, the repository and runTest, so their coroutines run on one scheduler.
     */
    private val main = UnconfinedTestDispatcher()
    private val server = WalletServer().start()

    /**
     * Main is replaced on construction, before any test body builds a view model.
     */
    init {
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    /** As the DI builds it: the taxes API (with its mapper slot) behind the generic repository. */
    private fun viewModel(): ResultViewModel {
        val retrofit = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(BigDecimalAdapter).build(), "https://wallet-api.example/")
        val repository = AgreementRepository(CrossProcessLock(retrofit.create(TaxesApi::class.java), null), 0)
        // The repository's work runs on the test dispatcher rather than its own.
        repository.dispatcher = main
        // The screen's first look at the state starts the container, which loads the first page.
        return ResultViewModel(repository).also { it.container.stateFlow }
    }

    private suspend fun waitFor(done: () -> Boolean) =
        withContext(Dispatchers.Default) { withTimeout(20_000) { while (!done()) delay(10) } }

    /** Adds tax periods 2025-01.. to the server's list, copies of the seeded one. */
    private fun addPeriods(count: Int) {
        val taxes = server.store.list("taxes")
        // Each added entry copies the first seeded one and replaces only its period, whose value
        // and title are the same string.
        val seeded = taxes.first()
        repeat(count) { i ->
            val value = "2025-%02d".format(i + 1)
            taxes += seeded.toMutableMap().apply { put("period", mapOf("value" to value, "title" to value)) }
        }
    }

    private fun ResultViewModel.periods() =
        container.stateFlow.value.items.map { (it as TaxItem).tax.period.value }

    @Test
    fun openingTaxesLoadsTheFirstPageOfPeriods() = runTest(main) {
        val viewModel = viewModel()
        waitFor { viewModel.taxes != null && viewModel.container.stateFlow.value.loadingState == LoadingState.LOADED }

        val state = viewModel.container.stateFlow.value
        // The seeded list holds one period, so the first page shows just that one and the list is
        // not empty.
        assertEquals(listOf("2026-11"), viewModel.periods())
        assertFalse(state.isEmpty)
    }

    @Test
    fun nextPagesAppendAndAFailedPageIsAskedForAgain() = runTest(main) {
        addPeriods(11)
        val viewModel = viewModel()
        // Eleven added plus the seeded one make twelve, and the first page holds ten of them.
        waitFor { viewModel.taxes?.size == 10 }

        // The second page can't be read (a period without its title): nothing is added and the page stays.
        val broken = server.store.list("taxes")[10]
        broken["period"] = mapOf("value" to "2025-10")
        // The failed page adds nothing, and the next loadNextPage asks for the same page again.
        viewModel.loadNextPage()
        assertEquals(10, viewModel.taxes!!.size)

        broken["period"] = mapOf("value" to "2025-10", "title" to "Октябрь")
        viewModel.loadNextPage()
        // The second page adds the remaining two, ending with the last added period.
        assertEquals(12, viewModel.taxes!!.size)
        assertEquals("2025-11", (viewModel.taxes!!.last() as ru.zalsavel.feature_taxes.domain.model.TaxModel).period.value)
    }

    @Test
    fun anEmptyListIsShownAsEmptyAndALostConnectionIsReported() = runTest(main) {
        // Cleared before the view model is built, so its first load already finds nothing.
        server.store.list("taxes").clear()
        val viewModel = viewModel()
        waitFor { viewModel.taxes != null && viewModel.container.stateFlow.value.loadingState == LoadingState.LOADED }
        assertTrue(viewModel.container.stateFlow.value.isEmpty)

        val events = mutableListOf<ErrorEvent>()
        // Collected in backgroundScope, so the collector is cancelled when runTest ends.
        backgroundScope.launch { viewModel.events.collect { events += it } }
        server.close()
        viewModel.loadNextPage()
        waitFor { events.isNotEmpty() }
        // Closing the server makes the next page request fail to connect, and that is reported as
        // exactly one ConnectionFailed.
        assertEquals(app.errors.ConnectionFailed, events.single())
    }
}
