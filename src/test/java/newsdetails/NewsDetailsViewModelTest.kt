/*
 * Drives the news details view model against a fake NewsApi. An UnconfinedTestDispatcher is
 * installed as Main and is also handed to the repository, so its work runs eagerly. The fake
 * records each details request and builds each response through a lambda given per test, which
 * lets one test return markup and the other throw. Because loading starts at construction and runs
 * unconfined, the tests read the container state right after building the view model, without
 * waiting.
 */
package newsdetails

import android.app.Application
import app.errors.ConnectionFailed
import app.errors.ErrorEvent
import app.news.api.NewsApi
import circuitbreaker.AgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import ru.zalsavel.core.data.entity.Item
import ru.zalsavel.core.data.entity.Items
import ru.zalsavel.feature_news.data.model.NewsDetailsResp
import ru.zalsavel.feature_news.data.model.NewsResp
import java.net.UnknownHostException

/** A news item: its HTML is shown once loaded and the list hears it was read; an unreachable server hides the progress and shows the connection error. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsDetailsViewModelTest {

    /**
     * One dispatcher is shared by Main, the repository and runTest, so every coroutine in a test
     * uses one scheduler and starts immediately.
     */
    private val dispatcher = UnconfinedTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Only getNewsDetails is implemented; the other two calls throw UnsupportedOperationException
     * if a test path ever reaches them.
     */
    private class FakeNewsApi(private val details: (String, Long?) -> NewsDetailsResp) : NewsApi {
        val requests = mutableListOf<Pair<String, Long?>>()

        override suspend fun getNews(): Items<NewsResp> = throw UnsupportedOperationException()

        override suspend fun markNewsAsRead(): Response<Unit> = throw UnsupportedOperationException()

        override suspend fun getNewsDetails(newsId: String, companyId: Long?): Item<NewsDetailsResp> {
            // The request is recorded before the lambda runs, so a lambda that throws still counts
            // as a request.
            requests += newsId to companyId
            return Item(details(newsId, companyId))
        }
    }

    /**
     * apply sets the repository's dispatcher property; the qualified this is needed because,
     * inside apply, a plain dispatcher resolves to the repository's own property.
     */
    private fun repository(api: NewsApi) = AgreementRepository(api).apply { dispatcher = this@NewsDetailsViewModelTest.dispatcher }

    @Test
    fun loadedItemShowsItsMarkupAndIsReportedRead() = runTest(dispatcher) {
        val api = FakeNewsApi { id, _ -> NewsDetailsResp(id, "<p>Fuel prices</p>") }
        val viewModel = NewsDetailsViewModel(repository(api), "n-7", 42L)

        val state = viewModel.container.stateFlow.value
        // The side effect was emitted during construction, before this collector started, so the
        // check depends on the container keeping side effects until they are collected.
        val opened = viewModel.container.sideEffectFlow.first()

        assertEquals("<p>Fuel prices</p>", state.markup)
        assertEquals(false, state.isContentLoading)
        assertEquals(NewsOpened("n-7"), opened)
        // Exactly one request is expected, carrying the id and company passed to the constructor.
        assertEquals(listOf("n-7" to 42L), api.requests)
    }

    @Test
    fun unreachableServerHidesTheProgressAndShowsTheConnectionError() = runTest(dispatcher) {
        val api = FakeNewsApi { _, _ -> throw UnknownHostException("news") }
        val viewModel = NewsDetailsViewModel(repository(api), "n-7", null)
        val events = mutableListOf<ErrorEvent>()
        // The collector is attached after construction and is cancelled with backgroundScope; the
        // assertion below expects the error event to still reach it.
        backgroundScope.launch { viewModel.events.collect { events += it } }

        val state = viewModel.container.stateFlow.value

        assertFalse(state.isContentLoading)
        // When loading fails, the markup stays an empty string.
        assertEquals("", state.markup)
        assertEquals(listOf<ErrorEvent>(ConnectionFailed), events)
    }
}
