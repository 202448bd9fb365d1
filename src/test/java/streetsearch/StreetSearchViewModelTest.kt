/*
 * Checks the street search view model against a running stub server and the real suggestions chain
 * of Retrofit API, mappers and repositories, for one city. The test writes queries into the view
 * model's queryFlow and waits on its container's stateFlow for a SearchState with the expected
 * items. A typed prefix must yield matching streets whose item ids are their names, createResult
 * must turn a chosen id back into a street model, and an empty query must empty the list. Main is
 * swapped for Unconfined around each test.
 */
package streetsearch

import android.app.Application
import app.search.SearchState
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.feature_dadata_api.domain.model.StreetSuggestionModel
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem
import stubs.server.WalletServer
import suggestions.SuggestionsRepository
import suggestionsapi.SuggestionsApi
import suggestionsmapping.SuggestionItemMapper
import suggestionsmapping.SuggestionListMapper
import suggestionsmapping.SuggestionQueryMapper

/** The street search of the work location: the typed query lists the city's streets; clearing it clears the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreetSearchViewModelTest {
    /**
     * JUnit builds a new instance per test method, so each test starts its own server here and
     * tearDown closes it.
     */
    private val server = WalletServer().start()

    /**
     * Real mappers and API rather than mocks, so query mapping, the request and list mapping are
     * all exercised together.
     */
    private val repository = AgreementRepository(
        SuggestionsRepository(
            RetrofitCreator.create(
                OkHttpClient(), Moshi.Builder().build(), "https://suggestions.dadata.ru/suggestions/api/4_1/rs/",
            ).create(SuggestionsApi::class.java),
            SuggestionQueryMapper(), SuggestionItemMapper(), SuggestionListMapper(),
        ),
    )

    /**
     * Unconfined makes work the view model launches on Main run at once on the calling thread,
     * with no looper to drive.
     */
    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun theCitysStreetsAreListedAndAPickedOneGoesBack() = runBlocking {
        val viewModel = StreetSearchViewModel(repository, "Москва")
        val states = viewModel.container.stateFlow
        states.value
        // A partial, lower-case prefix; both expected streets start with it.
        viewModel.queryFlow.value = "твер"

        // The flow is typed loosely, hence the casts; withTimeout fails the test after 10 s if no
        // non-empty state appears.
        val found = withTimeout(10_000) { states.first { (it as SearchState).items.isNotEmpty() } } as SearchState
        // The first item's id is its street name, so the picked model's value must equal it.
        val picked = viewModel.createResult((found.items.first() as SearchResultItem).id) as StreetSuggestionModel
        viewModel.queryFlow.value = ""
        // Clearing must produce an empty list; a timeout here means the old results stayed.
        withTimeout(10_000) { states.first { (it as SearchState).items.isEmpty() } }

        // Order matters: the street comes before the boulevard.
        assertEquals(listOf("ул Тверская", "Тверской б-р"), found.items.map { (it as SearchResultItem).id })
        assertEquals("ул Тверская", picked.value)
    }
}
